package com.evladex.herosw.component.Special;

import com.evladex.herosw.App;
import com.evladex.herosw.commoninterface.MobilePlatformCommon;
import com.evladex.herosw.component.Common.JongmokCtrlParam;
import com.evladex.herosw.component.Common.LzFrameParam;
import com.evladex.herosw.component.Common.LzLinearLayout;
import com.evladex.herosw.component.Common.LzLinearParam;
import com.evladex.herosw.component.Common.OnLzGestureListener;
import com.evladex.herosw.component.Complex.CJongmokPriceLabel;
import com.evladex.herosw.component.Simple.CButton;
import com.evladex.herosw.component.Simple.CFrame;
import com.evladex.herosw.component.Simple.CToggleButton;
import com.evladex.herosw.mtsmainframe.etc.RealDataTimer;
import com.evladex.herosw.mtsmainframe.etc.ResolutionCtrl;

import unnamed.CallDispatcher;
import unnamed.CtrlEventListener;
import unnamed.StringDecoder;

public class CJongmokCtrl extends CFrame
        implements JongmokCtrlConstants, RealDataTimer.OnRealDataTimerListener,  CToggleButton.OnToggleListener, OnLzGestureListener, CtrlEventListener
{
    public LzLinearLayout m_JongmokLandScapeRight;
    public CJongmokPriceLabel m_JongmokPriceLabelL;
    public CButton m_CtrlBuyButton, m_CtrlSellButton;

    public static String getExposureCode(int nMarketGubun, String strCode) throws Throwable {
        String strNewCode = strCode;
        switch (nMarketGubun)
        {
            case 11:
            case 12:
            case 13:
                strNewCode = (String)CallDispatcher.invoke(strNewCode, CallDispatcher.methodDecodeExposure, new Object[]{2});
                break;

            case 51:
                strNewCode = (String)CallDispatcher.invoke(strNewCode, CallDispatcher.methodDecodeExposure, new Object[]{2});
                break;

            case 21:
            case 22:
                strNewCode = (String)CallDispatcher.invoke(strNewCode, CallDispatcher.methodDecodeExposure, new Object[]{1});
                break;

            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                strNewCode = (String)CallDispatcher.invoke(strNewCode, CallDispatcher.methodDecodeExposure, new Object[]{1});
                break;

            case 41:
            case 42:
                strNewCode = (String)CallDispatcher.invoke(strNewCode, CallDispatcher.methodDecodeExposure, new Object[]{2});
                break;

            case 71:
            case 72:
            case 73:
                strNewCode = (String)CallDispatcher.invoke(strNewCode, CallDispatcher.methodDecodeExposure, new Object[]{2});
                break;
        }

        return strNewCode;
    }

    public static String getExposureCode(String strCode){
        try {
            MobilePlatformCommon mpcommon = App.getInstance().getMPCommon();
            int nMarketGubun;
            if(!(boolean)CallDispatcher.invoke(null, CallDispatcher.methodIsEmpty, new Object[]{strCode}))
                nMarketGubun = mpcommon.getJongmokMarketGubunMaster(strCode);
            else
                nMarketGubun = -1;


            return getExposureCode(nMarketGubun, strCode);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static String[] getJongmokInfoList(int nMarketGubun, String strExposureCode){
        try {
            MobilePlatformCommon mpcommon = App.getInstance().getMPCommon();

            String[] nRet = null;
            try{
                switch(nMarketGubun){

                    case 51:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeE(new byte[]{}, 558432377, 1104117717, false), 5);
                        break;

                    case 61:
                    case 62:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeD(-1613328299, new byte[]{}, -108184123, -393401836, 1028167278, false), 6);
                        break;

                    case 11:
                    case 12:
                    case 13:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeA(-1841219311, 443574564, new byte[]{}, 1682284195, 390315899, false), 1);
                        break;

                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeB(-221317293, -88119022, 495902569, new byte[]{}, 888545613, false), 3);
                        break;

                    case 41:
                    case 42:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeF(new byte[]{}, -1026542984, -1484977439, 1277379329, false), 4);
                        break;

                    case 21:
                    case 22:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeG(2036588407, 49774741, new byte[]{}, -27510399, false), 2);
                        break;

                    case 101:
                    case 102:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeC(-298696440, 191729971, 1790227896, 834998212, new byte[]{}, false), 10);
                        break;

                    case 111:
                    case 112:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeC(-298696440, 191729971, 1790227896, 834998212, new byte[]{}, false), 11);
                        break;

                    case 71:
                    case 72:
                    case 73:
                        nRet = mpcommon.getJongmokInfo( strExposureCode, StringDecoder.decodeTypeB(-221317293, -88119022, 495902569, new byte[]{}, 888545613, false), 7);
                        break;
                }
            } catch(Exception e){
                CallDispatcher.invoke(e, CallDispatcher.methodLogError, new Object[0]);
            }
            return nRet;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static String[] getJongmokInfoList(String strCode){
        MobilePlatformCommon mpcommon = App.getInstance().getMPCommon();
        int nMarketGubun = mpcommon.getJongmokMarketGubunMaster(strCode);
        String strExposureCode = strCode;

        return getJongmokInfoList(nMarketGubun, strExposureCode);
    }




    public static int getScreenModeParameter(JongmokCtrlParam param){
        return param == null ? 0 : (param.nTypeJongmokCtrl / 100 % 10) * 100;
    }

    public static int getStockType(JongmokCtrlParam param){
        return param == null ? -1 : (param.nTypeJongmokCtrl / 10000 / 10) * 100000;
    }

    public static int getStockType(String strExposureCode) throws Throwable {

        MobilePlatformCommon mpcommon = App.getInstance().getMPCommon();
        int nStype;
        if (!(boolean)CallDispatcher.invoke(null, CallDispatcher.methodIsEmpty, new Object[]{strExposureCode}))
            nStype = mpcommon.getJongmokMarketGubunMaster(strExposureCode);
        else
            nStype = -1;

        switch (nStype) {
            case 11:
            case 12:
            case 13:
                nStype = 100000;
                break;

            case 51:
                nStype = 500000;
                break;

            case 21:
            case 22:
                nStype = 200000;
                break;

            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                nStype = 300000;
                break;

            case 41:
            case 42:
                nStype = 400000;
                break;

            case 101:
            case 102:
                nStype = 1000000;
                break;

            case 111:
            case 112:
                nStype = 1100000;
                break;

            case 61:
            case 62:
                nStype = 600000;
                break;

            case 71:
            case 72:
            case 73:
                nStype = 700000;
                break;

            default:
                nStype = 0;
                break;
        }

        return nStype;
    }

    public static boolean isCFDType(JongmokCtrlParam param){
        if(param == null)
            return false;

        return (((param.nTypeJongmokCtrl / 1000) % 10) * 1000) == 2000;
    }

    // An empty code counts as decimal; otherwise decimal unless the code matches one of the listed codes
    public static boolean isDecimalNumberSystem(String strExposureCode){
        try {
            if((boolean)CallDispatcher.invoke(null, CallDispatcher.methodIsEmpty, new Object[]{strExposureCode}))
                return true;

            return !(boolean)CallDispatcher.invoke(StringDecoder.decodeTypeH(-53788861, new byte[]{-108}, -1635080526, -1213245741, false) ,CallDispatcher.methodEquals, new Object[]{strExposureCode}) &&
                    !(boolean)CallDispatcher.invoke(StringDecoder.decodeTypeG(1789951311, -653462669, new byte[]{}, 570631091, false),CallDispatcher.methodEquals, new Object[]{strExposureCode}) &&
                    !(boolean)CallDispatcher.invoke(StringDecoder.decodeTypeI(1952069346, 840062161, new byte[]{-121}, false),CallDispatcher.methodEquals, new Object[]{strExposureCode}) &&
                    !(boolean)CallDispatcher.invoke(StringDecoder.decodeTypeD(1406592941, new byte[]{}, 1560119813, -202691421, 993701739, false),CallDispatcher.methodEquals, new Object[]{strExposureCode}) &&
                    !(boolean)CallDispatcher.invoke(StringDecoder.decodeTypeD(253903807, new byte[]{}, 525002257, 145781157, 640292679, false),CallDispatcher.methodEquals, new Object[]{strExposureCode});
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static boolean isDecimalType(JongmokCtrlParam param){
        if(param == null)
            return false;

        return (((param.nTypeJongmokCtrl / 1000) % 10) * 1000) == 1000;
    }

    private boolean isEqualAnd(int nValue, int... nCompValueList){
        boolean bRet = true;
        for(int nCompValue : nCompValueList)
            bRet &= nValue == nCompValue;

        return bRet;
    }
    private boolean isEqualAnd(String strValue, String... strCompValueList) throws Throwable {
        if((boolean)CallDispatcher.invoke(null, CallDispatcher.methodIsEmpty, new Object[]{strValue}) || strCompValueList == null)
            return true;

        boolean bRet = true;
        for(String strCompValue : strCompValueList)
            bRet &= (boolean)CallDispatcher.invoke(strValue,CallDispatcher.methodEquals, new Object[]{strCompValue});

        return bRet;
    }
    private boolean isEqualNotAnd(int nValue, int... nCompValueList){
        boolean bRet = true;
        for(int nCompValue : nCompValueList)
            bRet &= nValue != nCompValue;

        return bRet;
    }
    private boolean isEqualNotAnd(String strValue, String... strCompValueList) throws Throwable {
        if((boolean)CallDispatcher.invoke(null, CallDispatcher.methodIsEmpty, new Object[]{strValue}) || strCompValueList == null)
            return true;

        boolean bRet = true;
        for(String strCompValue : strCompValueList)
            bRet &= !(boolean)CallDispatcher.invoke(strValue,CallDispatcher.methodEquals, new Object[]{strCompValue});

        return bRet;
    }
    private boolean isEqualOr(int nValue, int... nCompValueList){
        boolean bRet = false;
        for(int nCompValue : nCompValueList)
            bRet |= nValue == nCompValue;

        return bRet;
    }
    private boolean isEqualOr(String strValue, String... strCompValueList) throws Throwable {
        if((boolean)CallDispatcher.invoke(null, CallDispatcher.methodIsEmpty, new Object[]{strValue}) || strCompValueList == null)
            return false;

        boolean bRet = false;
        for(String strCompValue : strCompValueList)
            bRet |= (boolean)CallDispatcher.invoke(strValue,CallDispatcher.methodEquals, new Object[]{strCompValue});

        return bRet;
    }

    public static boolean isForeignEquityOptionType(JongmokCtrlParam param){
        if(param == null)
            return false;

        return (((param.nTypeJongmokCtrl / 1000) % 10) * 1000) == 3000;
    }

    public static boolean isHighMode(JongmokCtrlParam param){
        return param == null ? false : ((param.nTypeJongmokCtrl / 10) % 10) * 10 == 20;
    }

    public static boolean isLandscapeMode(JongmokCtrlParam param){
        return param == null ? false : ((param.nTypeJongmokCtrl / 100) % 10) * 100 == 100;
    }

    public static boolean isLowMode(JongmokCtrlParam param){
        return param == null ? false : ((param.nTypeJongmokCtrl / 10) % 10) * 10 == 10;
    }

    public static boolean isPortraitMode(JongmokCtrlParam param){
        return param == null ? false : ((param.nTypeJongmokCtrl / 100) % 10) * 100 == 0;
    }

    private void setDataIntoArray(String[] arrCodeStr, int nIndex, String strData){
        if(arrCodeStr == null || arrCodeStr.length <= nIndex)
            return;

        arrCodeStr[nIndex] = strData;
    }


    private void setLandscapeParams(){
        int nLandRightWidth = (int)(ResolutionCtrl.getCurrFrameSize(1).width * 0.62f);
        LzFrameParam frmParamRight = (LzFrameParam)m_JongmokLandScapeRight.getLayoutParams();
        frmParamRight.width = nLandRightWidth;
        m_JongmokLandScapeRight.setLayoutParams(frmParamRight);


        int nPriceWidth = nLandRightWidth - (2 * ResolutionCtrl.conversionWidth(120)) - ResolutionCtrl.conversionWidth(20) - ResolutionCtrl.conversionWidth(10) - ResolutionCtrl.conversionWidth(5);

        LzLinearParam lpPriceLabel = (LzLinearParam)m_JongmokPriceLabelL.getLayoutParams();

        lpPriceLabel.width = nPriceWidth;
        lpPriceLabel.height = ResolutionCtrl.conversionHeight(45);
        lpPriceLabel.leftMargin = ResolutionCtrl.conversionWidth(5);
        m_JongmokPriceLabelL.setLayoutParams(lpPriceLabel);


        int nButtonWidth = ResolutionCtrl.conversionWidth(120);
        int nButtonHeight = ResolutionCtrl.conversionHeight(60);

        LzLinearParam lpSellButton = (LzLinearParam)m_CtrlSellButton.getLayoutParams();
        lpSellButton.width = nButtonWidth;
        lpSellButton.height = nButtonHeight;
        lpSellButton.leftMargin = ResolutionCtrl.conversionWidth(20);
        m_CtrlSellButton.setLayoutParams(lpSellButton);
        m_CtrlSellButton.setCompTextSize(26);


        LzLinearParam lpBuyButton = (LzLinearParam)m_CtrlBuyButton.getLayoutParams();
        lpBuyButton.width = nButtonWidth;
        lpBuyButton.height = nButtonHeight;
        lpBuyButton.leftMargin = ResolutionCtrl.conversionWidth(10);
        m_CtrlBuyButton.setLayoutParams(lpBuyButton);

        m_CtrlBuyButton.setCompTextSize(26);
    }


    public static boolean shouldBeShownBannerLayout(JongmokCtrlParam param){
        switch(getStockType(param))
        {
            case 100000:
            case 200000:
            case 300000:
            case 700000:
                if(!isCFDType(param))
                    return true;
                break;

            case 1000000:
                if(isForeignEquityOptionType(param))
                    return true;
                break;
        }

        return false;
    }
}
