/*
 * Bridges a Cocos2d-x game to Android, carrier billing SDKs and analytics. onCreate loads the
 * device and channel data, starts the SDKs, and sets the first native feature flags. getSetbuyinfo
 * fetches the server switches (v1, d1, j1 and the rest), and showinfo turns them into flags pushed
 * to native code. Native code calls interactionForJava with a pricing-point index, which sets the
 * shared static payCode and routes the purchase by carrier, channel and switches. Every outcome
 * ends in paySuccess or payFaild, which report back on the GL thread.
 */
package com.ixdelin.GGBondrunning.egame;

import android.app.ProgressDialog;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.app.Activity;
import android.widget.Toast;

import com.example.demo_test.GudaActivity;
import com.prize.NetStateManager;
import com.prize.WebViewDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.unicom.dcLoader.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

import videoPlay.SoundControl;
import videoPlay.VideoMethod;

public class AppActivity extends Cocos2dxActivity{
	
	/**
	 * Runs when the class is initialised, so the native library is loaded before any of the native
	 * methods declared below can be called.
	 */
	static 
	{
        System.loadLibrary("cocos2dcpp");
	}
	
	/********************************各种商品ID*******************************************/
	public enum PricingPoint
	{
		/**
		 * The ordinal order matters: interactionForJava adds one to the ordinal to build the
		 * three-digit payCode, so Buy20Diamond (ordinal 0) becomes "001" and reordering or
		 * inserting entries shifts every code.
		 */
		Buy20Diamond,
		Buy120Diamond,
		Buy255Diamond,
		BuyVipGift,
		BuyTimeGift,
		BuyLucklyGift,
		BuyRoleGift,
		BuyPassBox,
		BuyGGBox,
		BuyInvincibleBox,
		BuyRole_XiaoDaiDai,
		BuyRole_BoBi,
		BuyRole_ChaoRenQiang,
		BuyOneKeyMax,
		BuyLifeBox,
		BuyGoldBox,
		BuyRevive,
		BuyWeiXinBag_0,
		BuyWeiXinBag_1,
		BuyWeiXinBag_2,
		BuyWeiXinBag_3,
		BuyMonthGift,
	};

	/****************************************按钮UI*****************************************************/
	public enum ButtonStyle
	{
		Now_Buy, 	  	//立即购买
		Now_Receive,  	//立即领取
		Now_Choose,  	//立即选取
	};
	
	//计费码对应的联通计费码
	public static Map<String,String> CodeID = new HashMap<String,String>(){{
		// Translates the game's payCode into the code passed to Utils.pay on the carrier-2 path;
		// it has no "001" key, so a lookup for that code returns null.
		put("002", "001");//限时宝箱
		put("003", "002");//无敌大宝箱
		put("004", "016");//GG大宝箱
		put("005", "004");//通关宝箱
		put("006", "005");//角色大宝箱
		put("007", "006");//钻石X20
		put("008", "007");//钻石X120
		put("009", "008");//钻石X255
		put("010", "009");//解锁小呆呆
		put("011", "010");//解锁波比
		put("012", "011");//解锁超人强
		put("013", "012");//复活
		put("014", "013");//一键满级
		put("015", "014");//补充体力
		put("016", "015");//金币大福袋
		put("017", "017");//微信豪礼
		put("018", "018");//微信福袋1
		put("019", "019");//微信福袋2
		put("020", "020");//微信福袋3
		put("021", "021");//包月礼包
		put("022", "016");//钻石X20
		put("023", "003");//GG大宝箱
	}};
	
	/**
	 * Keyed by the same three-digit payCode; the names feed analytics events, the third-party and
	 * LcPay calls, EgameDialog and UMpay.
	 */
	static Map<String,String> goodsNames = new HashMap<String,String>(){{
		put("001", "幸运宝箱");
		put("002", "限时宝箱");
		put("003", "无敌大宝箱");
		put("004", "GG大宝箱");
		put("005", "通关宝箱");
		put("006", "角色大宝箱");
		put("007", "钻石X20");
		put("008", "钻石X120");
		put("009", "钻石X255");
		put("010", "解锁小呆呆");
		put("011", "解锁波比");
		put("012", "解锁超人强");
		put("013", "复活");
		put("014", "一键满级");
		put("015", "补充体力");
		put("016", "金币大福袋");
		put("017", "微信豪礼");
		put("018", "微信福袋1");
		put("019", "微信福袋2");
		put("020", "微信福袋3");
		put("021", "包月礼包");
		put("022", "钻石X20");
		put("023", "GG大宝箱");
	}};
	
	/**
	 * Integer price per payCode, passed to EgamePay, EgameADM and LcPay and used by tongJi as the
	 * base of its report value.
	 */
	public static Map<String,Integer> goodsPrices = new HashMap<String,Integer>(){{
		put("001", 1);//幸运宝箱
		put("002", 9);//限时宝箱
		put("003", 2901);//无敌大宝箱
		put("004", 2001);//GG大宝箱
		put("005", 1001);//通关宝箱
		put("006", 2900);//角色大宝箱
		put("007", 201);//钻石X20
		put("008", 1002);//钻石X120
		put("009", 2000);//钻石X255
		put("010", 600);//解锁小呆呆
		put("011", 1000);//解锁波比
		put("012", 1500);//解锁超人强
		put("013", 200);//复活
		put("014", 2003);//一键满级
		put("015", 601);//补充体力
		put("016", 2002);//金币大福袋
		put("017", 1200);//微信豪礼
		put("018", 100);//微信福袋1
		put("019", 203);//微信福袋2
		put("020", 500);//微信福袋3
		put("021", 1003);//包月礼包
		put("022", 201);//钻石X20
		put("023", 2001);//GG大宝箱
	}};
	
	/**
	 * String prices used only by the third-party pay call; "023" has no entry here even though the
	 * carrier-2 remap can produce that code.
	 */
	public static Map<String,String> ThridPartyPrices = new HashMap<String,String>()
	{{
		put("001", "0.01");//幸运宝箱
		put("002", "0.1");//限时宝箱
		put("003", "29");//无敌大宝箱
		put("004", "20");//GG大宝箱
		put("005", "10");//通关宝箱
		put("006", "29");//角色大宝箱
		put("007", "2");//钻石X20
		put("008", "10");//钻石X120
		put("009", "20");//钻石X255
		put("010", "6");//解锁小呆呆
		put("011", "10");//解锁波比
		put("012", "15");//解锁超人强
		put("013", "2");//复活
		put("014", "20");//一键满级
		put("015", "6");//补充体力
		put("016", "20");//金币大福袋
		put("017", "12");//微信豪礼
		put("018", "1");//微信福袋1
		put("019", "2");//微信福袋2
		put("020", "5");//微信福袋3
		put("021", "10");//包月礼包
		put("022", "2");//钻石X20
	}};
		
	/********************************项目的Activity************************************************/
	public static Activity context;
	/**
	 * Set in onCreate alongside context; the toast handler, getNetState, getChannelID and
	 * PayLimitValueTip read instance, so they depend on onCreate having run.
	 */
	private static AppActivity instance;
	public static String packageName = null;//包名
	public static String MD5Code; //校验所用的MD5
	/**
	 * Holds the part of the channel value left after onCreate drops its first four characters; the
	 * routing in interactionForJava compares it with three-digit strings such as "088".
	 */
	public static String ChannelID; // 渠道号（3位）
	public static int phoneType = 0;// 运营商，1移动，2联通，3电信。
	
	private static ProgressDialog JDloadingDialog;// 计费时旋转圈圈
	private static TelephonyManager tm;//电话工具
	private static String imei = null;//IMEI号
	private static String imsi = null;//IMSI号
	
	/**
	 * Only cleared, by the timeout runnable built in timer.
	 */
	public static boolean dingshiqi = false;

	//渠道信息
	public static boolean UmengInit = false;//友盟初始化是否成功
	public static boolean cuInit = false;//联通初始化是否成功
	private static boolean ctInit = false;//电信初始化是否成功
	public static boolean gudaGG = false;//基地广告是否可用
	
	//服务器参数
	public static int v1 = 1;//赞助是否可用
	/**
	 * These start at the same defaults that getSetbuyinfo passes to optInt, so a missing key in
	 * the server reply leaves a switch at its initial meaning; showinfo and interactionForJava
	 * read them.
	 */
	public static int d1 = 0;//插屏礼包1是否可用
	public static int d2 = 0;//插屏礼包2是否可用
	public static int d3 = 0;//普通插屏礼包是否可用
	public  static int j1 = 1;//计费是否可用
	public  static int h1 = 1;//活动是否开启
	public  static int g1 = 1;//商店元件分布方式
	private static int k1 = 0;//投诉页是否开启
	private static int f1 = 0;//是否开启Lollipop礼包
	private static int s1 = 1;//是否开启Lollipop礼包1
	public static int c1 = 0;//是否开启云控测试
	private static String datau = null;
	
	public static int u1 = 1;//是否有友盟数据统计功能
	public static int a1 = 0;//签到活动开关
	
	public static boolean isIDM = false;//是否调用独立MM计费
	
	public static boolean xinshoulibao = false;//是否显示新手礼包
	
	//投诉页面参数
	private static String PhoneNumber = null;//投诉电话
	private static String QQNumber = null;//投诉QQ
	private static String MailNumber = null;//投诉邮箱
	
	private static String DCcode = null;
	private static boolean isCancel = true;
	/**
	 * Shared by every purchase path and callback: success, failure and tongJi reports read it when
	 * the callback fires, so it must still hold the code of the purchase in flight.
	 */
	static String payCode = null;//计费点
	public String codeType = null;
	/**
	 * Only tested for non-zero in interactionForJava, where a non-zero value makes carrier billing
	 * require a network connection.
	 */
	private static int Lac = 0;//基站类型
	private static String cpparam = null;
	private static String mmchannel = null;//mm渠道号
	/**
	 * Set by setNumFormat; its first four characters go to native code through setTextContent.
	 */
	public static String numF = null;//转换后的掩码
	
	private static Handler handler = new Handler();
	private static Object obj = new Object();
	private static Runnable runnable;
	
	public static String TAG = "zzxxqc";
	
	//视频相关
	public static boolean isPlayVideo = false;
	
	private static final int MSG_SHOW_TOAST = 0;
	/**
	 * Handles messages posted by showMSG; only MSG_SHOW_TOAST has a case, and its String obj is
	 * shown as a short toast on instance.
	 */
	private static Handler m_Handler = new Handler(new Handler.Callback()
	{
		@Override
		public boolean handleMessage(Message msg)
		{
			switch(msg.what)
			{
			case MSG_SHOW_TOAST:
				//吐司
				String text = (String)msg.obj;
				Toast.makeText(instance,text,Toast.LENGTH_SHORT).show();
				break;
			}
			return true;
		}
	});
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call must come first so the Cocos2d-x view and GL thread exist before any
		// native setter below runs.
		super.onCreate(savedInstanceState);
		
		//屏幕常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Both statics are assigned before anything else because every static helper in the class
		// reads context or instance.
		context = this;
		instance = this;
		//获取apk包名
		packageName = context.getPackageName();

        // phoneType selects the billing path (1, 2, 3 or other) and Lac decides whether billing
        // needs a network connection.
        phoneType = TelephoneUtils.getProvidersType(context);
        Lac = CheckLacTool.isGoodLac(context,phoneType);
        //获取渠道号
     	ChannelID = TelephoneUtils.getChannelID(context, "channelId")+"";
     	// Keeps everything after the fourth character; a value with four or fewer characters
     	// throws here, before the try block.
     	ChannelID = ChannelID.substring(4);
     	
     	// Throwable is caught so one failing SDK init does not abort onCreate; the calls after the
     	// block still run either way.
     	try {
     		tm = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);

			// Starting value only; showinfo sets this flag again from v1 once the server switches
			// arrive.
			if(phoneType == 2){
				if(packageName.equals("com.ixdelin.GGBondrunning.qq") || packageName.equals("com.ixdelin.GGBondrunning.lianxiang")){
					setNewChargesEnable(true);
				}else{
					setNewChargesEnable(false);
				}
			}else{
				setNewChargesEnable(false);
			}
				
			// Package names ending in "mi" or "anzhi" get the WeChat shop; all others have it
			// hidden.
			if(packageName.endsWith("mi") || packageName.endsWith("anzhi")){
				showWeixinShop(true);
			}else{
				showWeixinShop(false);
			}
			
			//初始化基地
			GudaActivity.getInstance().init(this);
			// GudaActivity is initialised here, before getSetbuyinfo and any purchase use its
			// instance.
			GudaActivity.ThirdPartyInit(context);
		    
			//友盟统计
			UMGameAgent.setDebugMode(false);
			UMGameAgent.init(context);
			
			//掩码的初始化
			setNumFormat(context);
			
			//获取信息（联网，不在主线程）
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Runs on a worker thread because it does blocking network I/O, which Android
					// rejects on the main thread.
					pullComplainInfomation();
				}
			}).start();
	    } catch (Throwable e) {
			Log.i("ysj", "init-error:"+e);
		}

		// Called outside the try, so the server switches are still requested when an SDK init
		// above fails.
		getSetbuyinfo();
		// The monthly pack is offered only on carrier 2 with a usable SIM; its purchase goes
		// through UnipayBaoYue.
		if(phoneType == 2 && TelephoneUtils.getSimUsable(context)){
			setMonthEnable(true);
		}else{
			setMonthEnable(false);
		}
		setSDKExitWindowEnable(true);
		setStatisticsEnable(false);
		// Starts TelephoneUtils.networkTask on its own thread alongside the complaint-info
		// request.
		new Thread(TelephoneUtils.networkTask).start();
		
		setLollipopEnable(true);
		setOnlineRewardEnable(true);
		setCarnivalEnable(true);
	}

	// ======================================数据统计上传==========================

	// 通过掩码转换随机数
	public static void setNumFormat(Activity context){
		// The Throwable catch covers a null or short numF: a string shorter than four characters
		// makes args[3] throw, which is logged and setTextContent is skipped.
		try{
			numF = ParamTool.numFormat(context);
			ArrayList<String> strArray = new ArrayList<String>();
			// Splits numF into one-character strings, so "1234" becomes "1","2","3","4".
			for (int j = 0; j < numF.length(); j++) {
			    strArray.add(numF.substring(j,j+1));
			}
			String[] args = strArray.toArray(new String[strArray.size()]);
			setTextContent(args[0],args[1],args[2],args[3]);
		}catch(Throwable e){
			Log.i("ysj", "snf:"+e);
		}
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests an RGB565 surface with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	
	//======================================java调用cpp========================================
	
	//支付类型id对应的商品id
	public static void interactionForJava(int _pricingPoint) {
		//计费点序号转为三位计费码（从001开始）
		int pointValue = _pricingPoint+1;
		// Pads the one-based index to three digits: index 0 gives "001" and index 9 gives "010";
		// the 22 enum values keep it within "001".."022".
		if(pointValue > 9){
			payCode = "0"+pointValue;
		}else{
			payCode = "00"+pointValue;
		}
		Log.i("ysj", "基地:"+payCode);
			
		// The purchase attempt is logged before any routing, so it is recorded even when the
		// purchase then fails immediately.
		GudaData.GuddAgent("type", "3", "giftPack", goodsNames.get(payCode)+"_"+umeng.gudaLevel, "operation", "2");//购买
		if(u1 == 1){
			MobclickAgent.onEvent(context, "purchase");
		}
		cmgame.userAct(a1);
		
		// Checks run in order and the first match wins: a1 values 1, 2, 5 or 6 fail at once; then
		// the third-party route; then no SIM; then network; then the carrier branch.
		if(a1 == 1 || a1 == 2 || a1 == 5 || a1 == 6){
			payFaild();
		}else if((j1 == 2 || !TelephoneUtils.getSimUsable(context) || payCode.equals("017") || payCode.equals("018") || payCode.equals("019") || payCode.equals("020")) && GudaActivity.isThirdParty){
			context.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					GudaActivity.ThirdPartyPay(payCode,goodsNames.get(payCode),ThridPartyPrices.get(payCode),callback);
				}
			});
		}else if(!TelephoneUtils.getSimUsable(context)){
			// Reached only when the SIM is unusable and the third-party route was not taken.
			showToast("请插入手机卡");
			payFaild();
		}else{
			// With a non-zero Lac, an offline device fails before any carrier SDK is called.
			if(Lac != 0 && !TelephoneUtils.isOnline(context)){
				showToast("获取失败，请连接网络后重试");
				payFaild();
			}else{
				// Writes the shared static, so for channels "088" and "096" on carrier 1 the j1 =
				// 0 switch stays overridden until getSetbuyinfo sets j1 again.
				if((ChannelID.equals("088") || ChannelID.equals("096"))  && phoneType == 1 && j1 == 0){
					j1 = 1;
				}
					
				// Carrier 1 with j1 = 1 uses MiguPay. When j1 is not 1 on carrier 1 or 2, control
				// falls through to the LcPay branch at the end.
				if(phoneType == 1 && j1 == 1){
					if(!CmgameApplication.cmInit){
						showToast("道具下发失败，请重启游戏后再试");
						payFaild();
						tongJi(50);
					}else{
						context.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								GudaActivity.getInstance().MiguPay(payCode,new GudaActivity.Callback() {
									@Override
									public void excute(int result) {
										// Result 1 reports +20; result 3 reports +40; anything
										// else reports +30; every outcome refreshes the server
										// switches.
										if(result == 1){
											paySuccess();
											tongJi(20);
											getSetbuyinfo();
										}else if(result == 3){
											payFaild();
											tongJi(40);
											getSetbuyinfo();
										}else{
											payFaild();
											tongJi(30);
											getSetbuyinfo();
										}
									}
								});
							}
						});
					}
				}else if(phoneType == 2 && j1 == 1){
					// Listed channels refuse carrier-2 billing outright and the game is told the
					// purchase failed.
					if(ChannelID.equals("087") || ChannelID.equals("106") || ChannelID.equals("112") || ChannelID.equals("113") || ChannelID.equals("114")
							|| ChannelID.equals("115") || ChannelID.equals("116") || ChannelID.equals("117") || ChannelID.equals("119") || ChannelID.equals("120")){
						showToast("暂不支持该手机运营商");
						payFaild();
					}else{
						// "021" goes through UnipayBaoYue's command call instead of Utils.pay.
						if(payCode.equals("021")){
							UnipayBaoYue();//包月礼包调用此方法
						}else{
							// For the two listed packages "007" becomes "022" and "004" becomes
							// "023", so CodeID maps them to "016" and "003" instead of "006" and
							// "016".
							if(payCode.equals("007") && (packageName.equals("com.tp.zzxxqc.tpjq") || packageName.equals("com.tp.zzxxqc.tphsd"))){
								payCode = "022";
							}
							if(payCode.equals("004") && (packageName.equals("com.tp.zzxxqc.tpjq") || packageName.equals("com.tp.zzxxqc.tphsd"))){
								payCode = "023";
							}
								
							context.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// The spinner is dismissed in the result listener, so it stays
									// up until Utils.pay reports a result.
									final ProgressDialog loadingDialog = new ProgressDialog(context);
									loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
									loadingDialog.setMessage("处理中...");
									loadingDialog.setCanceledOnTouchOutside(false);
									loadingDialog.show();
									
									// Result code 1 is success, 3 means the order already exists,
									// anything else is failure; each sends a toast and a tongJi
									// report.
									Utils.getInstances().pay(context, CodeID.get(payCode), new Utils.UnipayPayResultListener() {
										@Override
										public void PayResult(String orderId, int resultCode, int flag, String message) {
											if (loadingDialog != null && loadingDialog.isShowing()) {
												loadingDialog.dismiss();
											}
											if(resultCode == 1){
												//支付成功
												paySuccess();
												tongJi(20);
												getSetbuyinfo();
												showToast("道具下发成功");
											}else if(resultCode == 3){
												//订购关系已存在
												payFaild();
												tongJi(40);
												getSetbuyinfo();
												showToast("道具下发失败");
											}else {
												//支付失败
												payFaild();
												tongJi(30);
												getSetbuyinfo();
												showToast("道具下发失败");
											}
										}
									});
								}
							});
						}
					}
				}else if(phoneType == 3 ){
					// Once a listed channel sets isIDM it stays true for the life of the process;
					// nothing in this class resets it.
					if(ChannelID.equals("063") || ChannelID.equals("091") || ChannelID.equals("082") || ChannelID.equals("104") || ChannelID.equals("105") || ChannelID.equals("106") || ChannelID.equals("109")
					|| ChannelID.equals("111") || ChannelID.equals("112") || ChannelID.equals("113") || ChannelID.equals("114") || ChannelID.equals("115") || ChannelID.equals("116") || ChannelID.equals("117") || ChannelID.equals("118")
					|| ChannelID.equals("119") || ChannelID.equals("120") || ChannelID.equals("132")){
						isIDM = true;
					}
					
					// These carrier-3 channels refuse billing and report failure.
					if(ChannelID.equals("083") || ChannelID.equals("084") || ChannelID.equals("087") || ChannelID.equals("077") || ChannelID.equals("096")){
						showToast("暂不支持该手机运营商");
						payFaild();
					}else{
						// On carrier 3, code "002" is charged and reported as "001", which changes
						// the name and price looked up below.
						if(payCode.equals("002")){
							payCode = "001";
						}
						
						context.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// With c1 = 0 and isIDM, an online device gets EgameDialog;
								// otherwise EgamePay is called with the price and egameCallback.
								if(c1 == 0 && isIDM){
									if(!TelephoneUtils.isOnline(context)){
										showToast("请连接网络后重试");
										payFaild();
									}else{
										EgameDialog.EgameADM(context,goodsNames.get(payCode),goodsPrices.get(payCode));
									}
								}else{
									GudaActivity.getInstance().EgamePay(goodsPrices.get(payCode),egameCallback);
								}
							}
						});
					}
				}else{
					// Any other carrier, or carriers 1 and 2 with j1 not 1, go through LcPay; this
					// path never calls tongJi.
					GudaActivity.getInstance().LcPay(goodsNames.get(payCode),goodsPrices.get(payCode),"猪猪侠向前冲清爽版","示例企业",new GudaActivity.Callback() {
						@Override
						public void excute(int result) {
							// Here result 0 means success, unlike the MiguPay path where 1 is
							// success.
							if(result == 0){
								paySuccess();
								getSetbuyinfo();
								showToast("道具下发成功");
							}else{
								payFaild();
								getSetbuyinfo();
								showToast("道具下发失败");
							}
						}
					});
				}
			}
		}
	}
	
	//包月礼包
	public static void UnipayBaoYue(){
		// Runs on the UI thread because it shows a ProgressDialog; the whole body is wrapped
		// because JSONObject.put declares JSONException.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					final ProgressDialog loadingDialog = new ProgressDialog(context);
					loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					loadingDialog.setMessage("处理中...");
					loadingDialog.setCanceledOnTouchOutside(false);
					loadingDialog.show();
					//商品信息，必须是json格式的Object类型序列化后的字符串
					JSONObject object = new JSONObject();
					// The order is a serialized JSON command rather than a pricing code, so CodeID
					// is not used on this path.
					object.put("command", "month_order_10");
					
					Utils.getInstances().customCommand(context, object.toString(), new Utils.UnipayCommandResultListener() {
						@Override
						public void CommandResult(String content) {
							if (loadingDialog != null && loadingDialog.isShowing()) {
								loadingDialog.dismiss();
							}
							JSONObject obj;
							try {
								obj = new JSONObject(content);
								// A result other than "1", "2" or "3" calls neither paySuccess nor
								// payFaild, so native code gets no answer; unparseable content is
								// only logged.
								String result = obj.getString("result");//成功与否的标志 1 - 成功，2 - 失败，3 - 订购关系已存在
								obj.getString("msg");
								Log.i("ysj", "content="+content);
								if(result.equals("1")){
									paySuccess();
									tongJi(20);
									getSetbuyinfo();
								}else if(result.equals("2")){
									payFaild();
									tongJi(30);
									getSetbuyinfo();
								}else if(result.equals("3")){
									payFaild();
									tongJi(40);
									getSetbuyinfo();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	// 获取活动奖励
	public static void getActivitiesPrize(){
		// Opens the activities page in a WebViewDialog with the channel ID and IMSI as query
		// parameters when online; offline, it shows a dialog whose two buttons both just dismiss
		// it.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
                    if(NetStateManager.isOnline(context)){
                    	WebViewDialog webViewDialog = new WebViewDialog(context,"http://app.service.example:9448/allAct/index.php?ChannelID="+TelephoneUtils.getChannelID(context, "channelId")+"&imsi="+TelephoneUtils.getIMSI(context)+"&ProID=10");
                        webViewDialog.show();
                    }else{
                    	AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("你的手机处于断网状态，请连网");
                        builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
                        builder.create().show();
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	//交互成功
	public static void paySuccess(){
		((Cocos2dxActivity) context).runOnGLThread(new Runnable() {
			// Native game code must run on the GL thread, so interactionSuccess is queued there;
			// the UMpay report then runs on the caller's thread with the current payCode.
			@Override
			public void run() {
				interactionSuccess();
			}
		});
		
		/***************umeng*************************/
        UMpay(cmgame.UMPrices.get(payCode),goodsNames.get(payCode));
	}
	
	//交互失败
	public static void payFaild(){
		((Cocos2dxActivity) context).runOnGLThread(new Runnable() {
			// Mirrors paySuccess on the GL thread, but sends no payment report.
			@Override
			public void run() {
				interactionFaild();
			}
		});
	}
	
	// 吐司
	public static void showToast(final String toast) {
		// Posts to the UI thread so it can be called from SDK callbacks and the GL thread.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	//获取云控 
    public static void getSetbuyinfo() {
		// msg.what 0 carries the JSON reply; -1 falls back to current values; any other value
		// changes nothing.
		GudaActivity.getInstance().setBuyInfo(new GudaActivity.SetbuyinfoCallback() {
			@Override
			public void excute(Message msg) {
				if(msg.what==0){
					try {
						JSONObject jsonObject = new JSONObject(msg.obj.toString());
						// The "x" value goes to ParamTool.setValue before the lookups below,
						// because every switch key is read through ParamTool.getValue.
						if(!jsonObject.isNull("x")){
							ParamTool.setValue(jsonObject.optString("x"));
						}
					    // optInt returns the given default when the key is missing or not a
					    // number, for example v1 stays 1 and d1 stays 0.
					    v1 = jsonObject.optInt(ParamTool.getValue("v1"), 1);//赞助是否开启
					    d1 = jsonObject.optInt(ParamTool.getValue("d1"), 0);//插屏礼包1是否开启
						d2 = jsonObject.optInt(ParamTool.getValue("d2"), 0);//插屏礼包2是否开启
						d3 = jsonObject.optInt(ParamTool.getValue("d3"), 0);//普通插屏礼包是否开启
						j1 = jsonObject.optInt(ParamTool.getValue("j1"), 1);//计费是否开启
						h1 = jsonObject.optInt(ParamTool.getValue("h1"), 1);//活动是否开启
						g1 = jsonObject.optInt(ParamTool.getValue("g1"), 1);//商店元素分布方式
						f1 = jsonObject.optInt(ParamTool.getValue("f1"), 0);//是否开启Lollipop礼包
						s1 = jsonObject.optInt(ParamTool.getValue("s1"), 1);//是否开启Lollipop礼包1
						c1 = jsonObject.optInt(ParamTool.getValue("c1"), 0);//是否开启云控测试
						k1 = jsonObject.optInt(ParamTool.getValue("k1"), 0);//投诉是否开启
				        // optString yields an empty string for a missing key, so these three are
				        // never null after a successful reply.
				        imsi = jsonObject.optString("imsi");
					    imei = jsonObject.optString("imei");
					    datau = jsonObject.optString("datau");
						a1 = jsonObject.optInt(ParamTool.getValue("a1"), 0);//签到活动开关
						u1 = jsonObject.optInt(ParamTool.getValue("u1"), 1);//友盟数据统计功能
						
						// The flags are pushed by showinfo only after all switches are updated,
						// then shared_in gets v1, g1, d1 and d2.
						Log.i("ysj", "v1="+v1+",d1="+d1+",d2="+d2+",d3="+d3+",j1="+j1+",h1="+h1+",g1="+g1+",c1="+c1+",f1="+f1+",s1="+s1+",a1="+a1+",u1="+u1+",k1="+k1);
					    //控制开关
					    showinfo();
				        cmgame.shared_in(context,v1,g1,d1,d2);//联创自定义交叉推广

					} catch (JSONException e) {
						Log.e("ysj", "Error:" + e);
					}
				}else if(msg.what==-1){
					// On failure showinfo reapplies whatever values the switches already hold, and
					// shared_in gets fixed values 1, 1, 0, 0.
					showinfo();
					cmgame.shared_out(context);
					cmgame.shared_in(context,1,1,0,0);//联创自定义交叉推广
				}
		}});
	}
    
    public static void tongJi(int num){
    	// The report value is the item price plus an outcome offset: for "007" priced 201, success
    	// sends 221, failure 231 and the third outcome 241.
    	GudaActivity.tongJi(goodsPrices.get(payCode)+num);
    }
	
	//显示退出函数
	public static void showExitFunction(){
		// GudaActivity.GudaC gets a listener; when it fires, the third-party exit is used if
		// GudaActivity.isThirdPartyExit, otherwise the confirm dialog.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GudaActivity.GudaC(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (GudaActivity.isThirdPartyExit){
							GudaActivity.ThirdPartyExit(context);
						}else {
							exit();
						}
						
					}
				});
			}
		});
	}
	

	/** 退出确认对话框 */
	public static void exit(){
		// The dialog cannot be cancelled with Back, so the user must pick one of the two buttons.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);  
				builder.setMessage("确定要退出游戏吗?");  
				builder.setTitle("提示");
				builder.setCancelable(false);
				builder.setPositiveButton("确认", new DialogInterface.OnClickListener()  
				{  
					@Override  
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.dismiss();
						try {
							// When StartActivity.isMigu is false the activity finishes and the
							// process exits; otherwise exit is handed to
							// GudaActivity.MiguExitGame.
							if(!StartActivity.isMigu){
								context.finish();
								System.exit(0);
							}else{
								GudaActivity.MiguExitGame();
							}
				    	} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				
				builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();
			}
		});
	}
	
	public static void showinfo(){
		// Translates the numeric switches into native booleans and styles; it runs after every
		// getSetbuyinfo reply, success or failure.
		if(v1 == 0){
	    	setTariffEnable(false);
	    }else{
	    	setTariffEnable(true);
	    }
	    
	    if(d1 == 0){
	    	setGiftTypeAEnable(false);
	    }else{
	    	setGiftTypeAEnable(true);
	    }
	    
	    if(d2== 0){
	    	setGiftTypeBEnable(false);
	    }else{
	    	setGiftTypeBEnable(true);
	    }
	    
	    //联通不显示插屏礼包3
	    if(d3 == 0|| phoneType == 2){
	    	setGiftTypeDEnable(false);
	    }else{
	    	setGiftTypeDEnable(true);
	    }
	    
	    // g1 picks both style and size: 0 or 3 give style 1, 2 or 4 give style 2, any other value
	    // gives style 0, and 3 or 4 also turn on the big button, so g1 = 3 means style 1 with the
	    // big button.
	    if(g1==0 || g1==3){
	    	setGiftButtonStyle(1);
	    }else if(g1==2 || g1==4){
	    	setGiftButtonStyle(2);
	    }else{
	    	setGiftButtonStyle(0);
	    }
	    
	    // v1 drives three flags with different triggers: tariff is off only at 0, new charges off
	    // only at 2, weaken off only at 1; the default 1 gives tariff on, new charges on, weaken
	    // off.
	    if(v1 == 2){
	    	setNewChargesEnable(false);
	    }else{
	    	setNewChargesEnable(true);
	    }

	    if(v1 == 1){
	    	setWeakenEnable(false);
	    }else{
	    	setWeakenEnable(true);
	    }
 
	    if(g1==3 || g1==4){
	    	setBigButtonEnable(true);
	    }else{
	    	setBigButtonEnable(false);
	    }
	    
	    if(phoneType == 1 && j1 == 1){
	    }
	    // Luck-or-time is enabled only on carrier 1 when j1 is 0.
	    if(j1 == 0 && phoneType == 1){
	    	setLuckOrTime(true);
	    }else{
	    	setLuckOrTime(false);
	    }
	    
	    if(k1 == 1){
	    	setComplaintsEnable(true);
	    }else{
	    	setComplaintsEnable(false);
	    }
		
		// The free gift is hidden for packages ending in "gamecenter", when d1 is 2, or when d1,
		// d2 and d3 are all 0.
		if(packageName.endsWith("gamecenter") || d1 == 2 || (d1 == 0 && d2 == 0 && d3 == 0)){
			setFreeGiftEnable(false);
		}else{
			setFreeGiftEnable(true);
		}

		// a1 = 16 starts the video once; isPlayVideo stops later showinfo calls from starting it
		// again.
		if(a1==16 && !isPlayVideo){
			playVideo();
		}
	}
	
	//======================================屏幕相关========================================

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	//======================================映射相关========================================
	
	//播放视频
	public static void playVideo(){
		try {
			// soundControl is passed so the video's pause and resume reach setPauseState.
			VideoMethod videoMethod = new VideoMethod(context,soundControl);
			videoMethod.startPlay();
			// Set only after startPlay returns, so a throwing start leaves it false and a later
			// showinfo will try again.
			isPlayVideo = true;
			Log.i("ysj", "video play OK");
		} catch (Throwable e) {
			Log.i("ysj", "video err"+e);
		}
	}
	
	//只有安卓需要映射的在这里写方法
	static GudaActivity.GudaCallback callback = new GudaActivity.GudaCallback() {

		// Results of the third-party pay route: success reports +20, failure +30, cancel +40, and
		// each refreshes the server switches.
		@Override
		public void onSuccess() {
			paySuccess();
			tongJi(20);
			getSetbuyinfo();
			Log.d(TAG, "Payment success");
		}

		@Override
		public void onFail() {
			payFaild();
			tongJi(30);
			getSetbuyinfo();
			Log.d(TAG, "Payment fail");
		}

		@Override
		public void onCannel() {
			payFaild();
			tongJi(40);
			getSetbuyinfo();
			Log.d(TAG, "Payment cancel");
		}
	};
	

	//电信计费回调（EgameDialog也用）
	static GudaActivity.Callback egameCallback = new GudaActivity.Callback() {
		@Override
		public void excute(int result) {
			// Shared with EgameDialog; result 0 is success, and tongJi reports are sent only while
			// j1 is 1.
			if(result == 0){
				paySuccess();
				getSetbuyinfo();
				if(j1 == 1){
					tongJi(20);
				}
				showToast("道具下发成功");
			}else{
				payFaild();
				getSetbuyinfo();
				if(j1 == 1){
					tongJi(30);
				}
				showToast("道具下发失败");
			}
		}
	};
	
	//暂停按钮事件监听回调
	static SoundControl soundControl = new SoundControl() {
		@Override
		public void soundOn() {
			// Resuming sound unpauses the game and logs the end of playback; muting pauses it and
			// logs the start.
			AppActivity.setPauseState(false);
			GudaData.GuddAgent("type", "3", "giftPack", "结束播放视频", "operation", "1");
		}

		@Override
		public void soundOff() {
			AppActivity.setPauseState(true);
			GudaData.GuddAgent("type", "3", "giftPack", "开始播放视频", "operation", "2");
		}
	};
	
	//计费超时处理：关闭加载框并按失败处理
	public static void timer(){
		// Only builds the timeout action; nothing here schedules it, and when it runs it dismisses
		// JDloadingDialog, so that dialog must exist by then.
		runnable = new Runnable() {
			@Override
			public void run() {
				JDloadingDialog.dismiss();
				payFaild();//交互失败
				showToast("获取失败");
				dingshiqi = false;
				getSetbuyinfo();//服务器控制获取
			}
		};
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Analytics and third-party SDKs get the same lifecycle callbacks as the activity.
		UMGameAgent.onResume(this);
		GudaActivity.ThirdPartyResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
		GudaActivity.ThirdPartyPause(this);
	}
	
	@Override
	protected void onDestroy() {
		// Native cleanup runs before the SDK teardown, and System.exit then ends the process, so
		// no static state here survives into the next launch.
		super.onDestroy();
		
		exitApplication();

		GudaActivity.GudaOnDestroy();
        System.exit(0);
	}
	
	// 封装cp调用友盟统计接口
			public static void YM_Event_Statistical(int _eventIndex){
				// These wrappers forward to umeng only while the server switch u1 is 1.
				if(u1 == 1){
					umeng.umeng_Event_Statistical(_eventIndex);
				}
			}
			
			public static void YM_Real_Statistical(int _realIndex,int _num){
				if(u1 == 1){
					umeng.umeng_Real_Statistical(_realIndex, _num);
				}
			}
			
			public static void YM_Virtual_Statistical(int _virtualIndex,int _num){
				if(u1 == 1){
					umeng.umeng_Virtual_Statistical(_virtualIndex, _num);
				}
			}
			
			public static void YM_VirtualGoods_Statistical(int _goodsIndex,int _num){
				if(u1 == 1){
					umeng.umeng_VirtualGoods_Statistical(_goodsIndex, _num);
				}
			}
			
			public static void YM_Props_Statistical(int _propsIndex,int _num){
				if(u1 == 1){
					umeng.umeng_Props_Statistical(_propsIndex, _num);
				}
			}
			
			public static void YM_Level_Statistical(int _event,int _num){
				if(u1 == 1){
					umeng.umeng_Level_Statistical(_event, _num);
				}
			}

        //获取网络状态
        public static void getNetState() {
            // Uses the application context, but reads it through instance, so onCreate must have
            // run.
            Context context = instance.getApplicationContext();
            // 获取手机所有连接管理对象
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // With no ConnectivityManager the state is reported as offline.
            if (manager == null) {
                writeNetState(false);
                return;
            }

            // 获取网络连接信息
            NetworkInfo[] networkInfo = manager.getAllNetworkInfo();
            if (networkInfo != null && networkInfo.length > 0) {
                // Reports online as soon as any network is CONNECTED; if none is, it falls through
                // to false.
                for (int i = 0; i < networkInfo.length; i++) {
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        writeNetState(true);
                        return;
                    }
                }
            }
            writeNetState(false);
        }


    public static void showMSG(int id, String[] texts)
	{
		// texts is read only for MSG_SHOW_TOAST, where texts[0] is the toast text; other ids are
		// sent with a null obj and the handler ignores them.
		Message msg = new Message();
		msg.what = id;
		switch(id)
		{
		case MSG_SHOW_TOAST:
			msg.obj = texts[0];
			break;
		}
		m_Handler.sendMessage(msg);
	}
	//获取IMEI
	public static void getIMEI() {
		// The IMEI and IMSI getters call TelephoneUtils twice, once for the check and once for the
		// value passed to native code.
		if (TelephoneUtils.getIMEI(context) != ""){
			setIMEI(TelephoneUtils.getIMEI(context));
		}
	}
	//获取IMSI
	public static void getIMSI() {
		if (TelephoneUtils.getIMSI(context) != ""){
			setIMSI(TelephoneUtils.getIMSI(context));
		}
	}
	//获取Mac地址
	public static void getMAC() {
		// Only a non-null MAC string is forwarded; otherwise native code is not called.
		if (TelephoneUtils.getMAC(context) != null){
			setMAC(TelephoneUtils.getMAC(context));
		}
	}
	//获取渠道ID
	public static void getChannelID(){
		// This local shadows the static ChannelID and reads the raw meta-data; the static field is
		// left unchanged.
		String ChannelID = "";
		try{
			ApplicationInfo appInfo = instance.getPackageManager().getApplicationInfo(instance.getPackageName(),PackageManager.GET_META_DATA);
			// The mask turns the int into an unsigned long before converting to text, so -1
			// becomes "4294967295"; missing meta-data throws, is caught, and the empty string is
			// written instead.
			ChannelID = String.valueOf(appInfo.metaData.getInt("channelId") & 0x00000000FFFFFFFFL );
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		if (ChannelID==null){
			ChannelID = "";
		}
		writeChannelID(ChannelID);
	}
	//获取app版本号
	public static void getAppVersion() {
		String AppVersion = null;
		try {
			// Sends versionCode as a string; if the lookup fails, null is passed to native code.
			AppVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode+"";
		} catch (Throwable t) {
			AppVersion = null;
		}
		writeAppVersion(AppVersion);
	}
	
	//呼叫投诉电话
	public static void callComplaintsPhone() {
		// ACTION_DIAL opens the dialer with the number filled in but does not place the call;
		// PhoneNumber holds what pullComplainInfomation left there.
		Intent it = new Intent(Intent.ACTION_DIAL,
		Uri.parse("tel:" + PhoneNumber));
		context.startActivity(it);
	}
	
	//呼叫QQ
	public static void startQQ() {
		// startActivity throws ActivityNotFoundException if no installed app handles this URI
		// scheme.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + QQNumber));
		context.startActivity(intent);
	}

    //从服务器获取QQ、邮箱、电话
    public static void pullComplainInfomation() {
        // Defaults are set first so they remain in place when the request or parsing fails.
        PhoneNumber = "4000000000";
        QQNumber = "10000";
        MailNumber = "support@mail.example";

        String line="";
        String result= "";
        BufferedReader reader = null;
        // A plain GET carrying channel, app version, IMSI and IMEI; the response lines are joined
        // without separators.
        try {
            String urlNameString = "http://app.service.example:9448/complain/link.php?ChannelID="
                    +  TelephoneUtils.getChannelID(context, "channelId")
                    + "&APPVer=" +  TelephoneUtils.getVersionCode(context)
                    + "&IMSI=" +  TelephoneUtils.getIMSI(context)
                    + "&IMEI=" +  TelephoneUtils.getIMEI(context);

            URL realUrl = new URL(urlNameString);
            URLConnection connection = realUrl.openConnection();
            connection.connect();
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            // Blocks until the server closes the stream; the finally block closes the reader on
            // every path.
            while ((line = reader.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            System.out.println("发送GET请求出现异常！" + e);
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // An empty result after a failed request makes the JSONObject constructor throw, so
            // writeComplainInfomation is skipped in that case.
            JSONObject obj = new JSONObject(result);
            System.out.println(">>>>>>>>>>>>>>>>>>>>>" + obj.toString());
            if (obj.getInt("status") == 1) {
                PhoneNumber = obj.getString("phone");
                QQNumber = obj.getString("QQ");
                MailNumber = obj.getString("email");
            }
            // Runs whenever parsing succeeds, even when status is not 1, in which case the default
            // mail value is sent.
            writeComplainInfomation(MailNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
	
	//云端数据采集控制位
	public static native void writeComplainInfomation(String strValue);
	/**
	 * Implemented in the native library loaded by the static block; callers here invoke them from
	 * the UI, GL or worker threads as shown.
	 */
	public static native void writeNetState(boolean value);
	public static native void writeChannelID(String value);
	public static native void writeAppVersion(String value);
    
	//云端数据进入
	public native static void setOnlineRewardEnable(boolean value);
	/**
	 * Flags read by native game code; several are set once in onCreate and then again by showinfo
	 * after each server reply.
	 */
	public native static void setLollipopEnable(boolean value);
	public native static void setCarnivalEnable(boolean value);
	public native static void showWeixinShop(boolean value);
	public native static void setNewChargesEnable(boolean value);
	public native static void setWeakenEnable(boolean value);
	public native static void setFingerEnable(boolean value);
	public native static void setTextContent(String value1,String value2,String value3,String value4);
	public native static void setPauseState(boolean value);
    public native static void setActiveEnable(boolean value);
    public native static void setGiftButtonStyle(int value);
	public native static void setPurchesButtonEnable(boolean value);
	public native static void setBigButtonEnable(boolean value);
	public native static void setFreeGiftEnable(boolean value);
	public native static void setSDKExitWindowEnable(boolean value);
	public static native void setCoincidenceInterfaceEnable(boolean value);
	public static native void setGiftTypeAEnable(boolean value);
	public static native void setGiftTypeBEnable(boolean value);
	public static native void setGiftTypeDEnable(boolean value);
	public static native void setMonthEnable(boolean value);//是否开启包月礼包
	public static native void setDelayTimeEnable(boolean value,float time);//是否开启延迟加载,单位是秒
	public static native void setComplaintsEnable(boolean value);
	public static native void setLuckOrTime(boolean value);
	public static native void setPackExchangeEnable(boolean value);

	public static native void putActivitiesPrize(int type, int[] _idGroup ,int[] _numberGroup);
	public static native void exitApplication();
	public native void setStatisticsEnable(boolean value);
    
    //云端call控制位
    public static native void interactionSuccess();
	/**
	 * Result hooks that paySuccess and payFaild always post to the GL thread.
	 */
	public static native void interactionFaild();
	public static native void setTariffEnable(boolean value);
	public static native void setIMEI(String value);
	public static native void setIMSI(String value);
	public static native void setMAC(String value);
	
	public static void UMpay(Double price,String name){
		// Maps the carrier to the source code passed to UMGameAgent.pay: carrier 1 gives 5,
		// carrier 2 gives 6, and everything else, including 0 and 3, gives 7.
		int source = 0;//支付来源
		//1移动mm ,2联通u , 3电信iap,sms ,4中信 ,5导弹移动 , 6导弹联通 , 7导弹电信
		switch (phoneType) {
			case 1:
				source = 5;
				break;
			case 2:
				source = 6;
				break;
			default:
				source = 7;
				break;
		}
		Log.i("ysj", "UMphoneType:"+phoneType+",price:"+price+",name:"+name);
		// The price comes from cmgame.UMPrices for the current payCode and is reported as one
		// unit.
		UMGameAgent.pay(price, name, 1, 0, source);
	}
	
	/******************************用于标识限钻问题****************************************/
	public static void PayLimitValueTip()
	{
		// Posting to the main looper lets native code call this from the GL thread or any other
		// thread.
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run() 
			{
				Toast.makeText(AppActivity.instance, "已经到达消费上限!", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/*****************时间戳转日期****************/
	//实例化SimpleDateFormat并设置日期格式
	public static String stampToDate(String s){
		// Treats the input as epoch milliseconds in the device's time zone, so "1500" ends in
		// seconds and millis 01.500; non-numeric input throws NumberFormatException.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		return simpleDateFormat.format(new Date(Long.parseLong(s)));
	}
	
}
