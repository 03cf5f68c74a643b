/*
 * Turns integer indexes from the game into enum constants and reports them to Umeng analytics
 * (MobclickAgent, UMGameAgent) and to GudaData.GuddAgent. Everything here is static, so all
 * callers share one set of level fields: umeng_Level_Statistical sets level_num, level and
 * gudaLevel, and umeng_Event_Statistical later reads them for level results and purchase labels.
 * If no level has been started, or since the last fail, success or restart, the reports carry
 * level "0" or passID "0".
 */
package com.ixdelin.GGBondrunning.egame;

import android.app.Activity;

import com.example.demo_test.GudaActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

public class umeng
{
	public enum Statistical_Props_Consumption
	{
		Props_Shield,		//护盾
		Props_Sprilt,		//精灵
		Props_DeadChange,	//重生卷
		Props_DeadSprilt,	//死亡精灵
	}
	public enum Statistical_Virtual_Consumption
	{
		Virtual_Gold,
		Virtual_Diamond,
	}
	public enum Statistical_Real_Consumption
	{
		Real_RMB,
	}
	public enum Statistical_VirtualGoods
	{
		VirtualGoods_Life,				//体力
		VirtualGoods_Gold,				//金币
		VirtualGoods_Diamond,			//宝石
		VirtualGoods_VipGift,			//VIP礼包
		VirtualGoods_TimeGift,			//限时宝箱
		VirtualGoods_LucklyGift,		//幸运宝箱
		VirtualGoods_RoleGift,			//角色大宝箱
		VirtualGoods_PassBox,			//通关宝箱
		VirtualGoods_GGBox,				//GG大宝箱
		VirtualGoods_InvincibleBox,		//无敌大宝箱
		VirtualGoods_Role_XiaoDaiDai,	//解锁小呆呆
		VirtualGoods_Role_BoBi,			//解锁波比
		VirtualGoods_Role_ChaoRenQiang,	//解锁超人强
		VirtualGoods_OneKeyMax,			//一键满级
		VirtualGoods_LifeBox,			//补充体力
		VirtualGoods_GoldBox,			//金币大礼包
		VirtualGoods_Revive,			//复活
		
		VirtualGoods_Shield,			//护盾
		VirtualGoods_Sprilt,			//精灵
		VirtualGoods_DeadChange,		//重生卷
		VirtualGoods_DeadSprilt,		//死亡精灵
	}
	public enum Statistical_Event
	{
		Event_ReadyExit,
		Event_RealExit,
		Event_CancelExit,
		Event_EnterLevel,
		Event_Faild,
		Event_Success,
		Event_Pause,
		Event_Restart,
		Event_Continue,
		Event_StartGuide,
		Event_EndGuide,
		Event_EnterLevelScene,
		Event_ExitLevelScene,
		Event_Trigger_Shop,
		Event_Trigger_Buy20Diamond,
		Event_Trigger_Buy120Diamond,
		Event_Trigger_Buy200Diamond,
		Event_Trigger_BuyVipGift,
		Event_Trigger_BuyTimeGift,
		Event_Trigger_BuyLucklyGift,
		Event_Trigger_BuyRoleGift,
		Event_Trigger_BuyPassBox,
		Event_Trigger_BuyGGBox,
		Event_Trigger_BuyInvincibleBox,
		Event_Trigger_BuyRole_XiaoDaiDai,
		Event_Trigger_BuyRole_BoBi,
		Event_Trigger_BuyRole_ChaoRenQiang,
		Event_Trigger_BuyOneKeyMax,
		Event_Trigger_BuyLifeBox,
		Event_Trigger_BuyGoldBox,
		Event_Trigger_BuyRevive,
		Event_Trigger_RotaryTable,
	}
	/**
	 * Read once, when this class is first initialized; a later change to AppActivity.context or
	 * AppActivity.phoneType does not reach these copies.
	 */
	public static Activity context = AppActivity.context;
	public static int UMphoneType = AppActivity.phoneType;
	
	public static String Consume_goods;
	public static String Virtual_goods;
	public static int Real_pay ;
	/**
	 * Stays "0" until umeng_Level_Statistical runs, so a fail or success reported before that is
	 * sent for level "0".
	 */
	public static String level_num = "0";
	/**
	 * Written only by umeng_Real_Statistical: 5 for phone type 1, 6 for type 2, 7 for any other.
	 */
	public static int source;
	/**
	 * Cleared to 0 after a fail, success or restart, while level keeps its value; shop labels made
	 * before the next level start end in "_0".
	 */
	public static int gudaLevel = 0;
	public static int level = 0;
	
	/**
	 * _eventIndex is an ordinal of Statistical_Event; an index outside its range throws
	 * ArrayIndexOutOfBoundsException before anything is reported. Events with no case below still
	 * get the two MobclickAgent reports at the end.
	 */
	public static void umeng_Event_Statistical(int _eventIndex)
	{	
		Statistical_Event _event = Statistical_Event.values()[_eventIndex];
		switch (_event) 
		{
		case Event_Faild:
			UMGameAgent.failLevel(level_num);
			// passResult "2" marks a failure here, and "1" marks a success in the next case.
			GudaData.GuddAgent("type","4","passID",gudaLevel + "","passResult","2");
			gudaLevel = 0;
			break;
		case Event_Success:
			UMGameAgent.finishLevel(level_num);
			GudaData.GuddAgent("type","4","passID",gudaLevel + "","passResult","1");
			// Success uses >= 2 while Pause uses > 2, so at level 2 a success reaches
			// GudaActivity.GudaB but a pause does not. The call is posted to the UI thread of
			// context rather than run on the calling thread.
			if(level>=2)
			{
				context.runOnUiThread(new Runnable() 
				{
					@Override
					public void run()
					{
						GudaActivity.GudaB();
					}
				});
			}
			gudaLevel = 0;
			break;
		case Event_Pause:
			if(level>2)
			{
				context.runOnUiThread(new Runnable() 
				{
					@Override
					public void run()
					{
						GudaActivity.GudaB();
					}
				});
			}
			break;
		case Event_Restart:
			// A restart is reported to UMGameAgent as a failed level, but no GuddAgent record is
			// sent for it.
			UMGameAgent.failLevel(level_num);
			gudaLevel = 0;
			break;
		case Event_Continue:
			break;
		case Event_Trigger_Shop:
			// Each purchase trigger sends operation "1" with a label followed by "_" and
			// gudaLevel; for example, at level 3 this label ends in "_3".
			GudaData.GuddAgent("type","3","giftPack","商城"+ "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_Buy20Diamond:
			GudaData.GuddAgent("type","3","giftPack","钻石X60" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_Buy120Diamond:
			GudaData.GuddAgent("type","3","giftPack","钻石X180" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_Buy200Diamond:
			GudaData.GuddAgent("type","3","giftPack","钻石X255" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyVipGift:
			GudaData.GuddAgent("type","3","giftPack","VIP礼包" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyTimeGift:
			GudaData.GuddAgent("type","3","giftPack","限时宝箱" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyLucklyGift:
			GudaData.GuddAgent("type","3","giftPack","幸运宝箱" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyRoleGift:
			GudaData.GuddAgent("type","3","giftPack","角色大宝箱" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyPassBox:
			GudaData.GuddAgent("type","3","giftPack","通关宝箱" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyGGBox:
			GudaData.GuddAgent("type","3","giftPack","GG大宝箱" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyInvincibleBox:
			GudaData.GuddAgent("type","3","giftPack","无敌大宝箱" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyRole_XiaoDaiDai:
			GudaData.GuddAgent("type","3","giftPack","解锁小呆呆" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyRole_BoBi:
			GudaData.GuddAgent("type","3","giftPack","解锁波比" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyRole_ChaoRenQiang:
			GudaData.GuddAgent("type","3","giftPack","解锁超人强" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyOneKeyMax:
			GudaData.GuddAgent("type","3","giftPack","一键满级" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyLifeBox:
			GudaData.GuddAgent("type","3","giftPack","补充体力" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyGoldBox:
			GudaData.GuddAgent("type","3","giftPack","金币大福袋"+ "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_BuyRevive:
			GudaData.GuddAgent("type","3","giftPack","复活" + "_" + gudaLevel,"operation","1");
			break;
		case Event_Trigger_RotaryTable:
			break;	
		}
		// String.valueOf on an enum gives the constant's name, e.g. "Event_Pause". It is sent once
		// as its own event id and once as the "type" of a "showshop_2" event.
		String Event_trigger = String.valueOf(_event);
		MobclickAgent.onEvent(context, Event_trigger);
		HashMap<String, String> showshop_map = new HashMap<String, String>();
		showshop_map.put("type", Event_trigger);
		showshop_map.put("quantity", "1");
		MobclickAgent.onEvent(context, "showshop_2", showshop_map);
	}
	
	public static void umeng_Real_Statistical(int _realIndex,int _num)
	{
		Statistical_Real_Consumption _real = Statistical_Real_Consumption.values()[_realIndex];
		switch (_real) 
		{
		case Real_RMB:
			break;
		}
		// _num is only stored in Real_pay; nothing is sent to the analytics agents from this
		// method.
		Real_pay = _num;
		if(UMphoneType==1)
			source=5;
		else if(UMphoneType==2)
			source=6;
		else
			source=7;
	}
	
	/**
	 * Apart from the printed line, this method's only effect is that an index outside the two
	 * constants throws ArrayIndexOutOfBoundsException.
	 */
	public static void umeng_Virtual_Statistical(int _virtualIndex,int _num)
	{
		System.out.println("YM_Virtual_Statistical");
		Statistical_Virtual_Consumption _virtual = Statistical_Virtual_Consumption.values()[_virtualIndex];
		switch (_virtual)
		{
		case Virtual_Diamond:
			
			break;
		case Virtual_Gold:
			
			break;
		}	
	}
	

	public static void umeng_VirtualGoods_Statistical(int _goodsIndex, int _num)
	{
		Statistical_VirtualGoods _goods = Statistical_VirtualGoods.values()[_goodsIndex];
		switch (_goods)
		{
		case VirtualGoods_Life:
			
			break;
		case VirtualGoods_Gold:
			
			break;
		case VirtualGoods_Diamond:
		
			break;
		case VirtualGoods_VipGift:
		
			break;
		case VirtualGoods_TimeGift:
		
			break;
		case VirtualGoods_LucklyGift:
	
			break;
		case VirtualGoods_RoleGift:
			
			break;
		case VirtualGoods_PassBox:
			
			break;
		case VirtualGoods_GGBox:
		
			break;
		case VirtualGoods_InvincibleBox:
		
			break;
		case VirtualGoods_Role_XiaoDaiDai:
			
			break;
		case VirtualGoods_Role_BoBi:
			
			break;
		case VirtualGoods_Role_ChaoRenQiang:
		
			break;
		case VirtualGoods_OneKeyMax:
	
			break;
		case VirtualGoods_LifeBox:
	
			break;
		case VirtualGoods_GoldBox:
			
			break;
		case VirtualGoods_Shield:
			
			break;
		case VirtualGoods_Sprilt:
	
			break;
		case VirtualGoods_DeadChange:
	
			break;
		case VirtualGoods_DeadSprilt:
		
			break;
		}
		// strip the "VirtualGoods_" prefix
		Virtual_goods = String.valueOf(_goods);
		// "VirtualGoods_" is 13 characters long, so VirtualGoods_GGBox becomes "GGBox". The
		// quantity sent is always "1", whatever _num is.
		Virtual_goods = Virtual_goods.substring(13);
		HashMap<String, String> purchase_map = new HashMap<String, String>();
		purchase_map.put("type", Virtual_goods);
		purchase_map.put("quantity", "1");
		MobclickAgent.onEvent(context, "purchase_2", purchase_map);
	}
	
	public static void umeng_Props_Statistical(int _propsIndex,int _num)
	{	
		
		Statistical_Props_Consumption _real = Statistical_Props_Consumption.values()[_propsIndex];
		switch(_real) 
		{
		case Props_DeadChange:
			
			break;
		case Props_DeadSprilt:
	
			break;
		case Props_Shield:
	
			break;
		case Props_Sprilt:
	
			break;
		}
		// Unlike the virtual goods report, the full constant name keeps its prefix, e.g.
		// "Props_Shield". It is passed with _num as the amount and 0 as the third argument.
		Consume_goods = String.valueOf(_real);
		UMGameAgent.use(Consume_goods,_num,0);
		
	}

	/**
	 * This must run before the level's fail, success or pause event, because those read the fields
	 * set here. For example, _num 5 sets level_num to "5" and level and gudaLevel to 5, and sends
	 * type "2" with passID "5".
	 */
	public static void umeng_Level_Statistical(int _event,int _num)
	{
		
		level_num = String.valueOf(_num);
		level = _num;
		GudaActivity.Level_num = level_num;
		UMGameAgent.startLevel(level_num);
		Statistical_Event event = Statistical_Event.values()[_event];
		gudaLevel = _num;
		GudaData.GuddAgent("type","2","passID", gudaLevel + "");
	}
}
