package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kica.android.util.CertSet;
import com.kica.android.util.CertinfoList;
import com.kica.android.util.CommonUtil;
import com.kiwoom.remotebiotp.BIOTPConstants;
import com.kiwoom.remotebiotp.BIOTPResponseData;
import com.kiwoom.remotebiotp.HexConvert;
import com.lumensoft.icrp.KSICRProtocol;
import com.lumensoft.ks.KSCertificate;
import com.lumensoft.ks.KSCertificateManager;
import com.lumensoft.ks.KSCmp;
import com.lumensoft.ks.KSKoscom;
import com.sg.openews.api.cmp.CMPException;
import com.sg.openews.api.cmp.UserInfo;
import com.sg.openews.api.key.SGCertificate;
import com.sg.openews.api.key.SGKeyPair;
import com.sg.openews.api.key.SGKeyPairGenerator;
import com.dalronia.certmanager.FingerprintCertManager;
import com.dalronia.cloud.Bio;
import com.dalronia.cloud.KSCertificateExt;
import com.dalronia.cloud.KSCertificateManagerExt;
import com.dalronia.securedata.ProtectedData;
import com.yettiesoft.cloud.Client;
import com.yettiesoft.cloud.InvalidLicenseException;
import com.yettiesoft.cloud.PhoneNumberProofMethod;
import com.yettiesoft.cloud.PhoneNumberProofTransaction;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import signgate.core.provider.SignGATE;

public class CallDispatcher {
    // Codes decoded from encoded strings when the class is initialized.
    public static final int dispatchCodeAqe = Integer.parseInt(StringDecoder.decode(new byte[]{}, 136854184, 1343783963, -34442480, 797498592, false));
    public static final int dispatchCodeAqd = Integer.parseInt(StringDecoder.decode(-216313837, 1802883774, -853065096, new byte[]{}, false));
    public static final int dispatchCodeAqc = Integer.parseInt(StringDecoder.decode(352755169, 2094220991, -1657363346, new byte[]{}, false));
    public static final int dispatchCodeAqb = Integer.parseInt(StringDecoder.decode(new byte[]{}, -986433412, 1249953401, 1418044431, false));
    public static final int dispatchCodeAqa = Integer.parseInt(StringDecoder.decode(-1998054405, -1820007167, new byte[]{}, false));
    public static final int dispatchCodeApz = Integer.parseInt(StringDecoder.decode(1765532556, -1545074772, new byte[]{}, false));
    public static final int dispatchCodeApy = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1373852939, 1690516639, -1596588353, false));
    public static final int dispatchCodeApx = Integer.parseInt(StringDecoder.decode(-29286883, new byte[]{}, -1922241917, 295261097, false));
    public static final int dispatchCodeApw = Integer.parseInt(StringDecoder.decode(-1203291707, new byte[]{}, -129023970, false));
    public static final int dispatchCodeApv = Integer.parseInt(StringDecoder.decode(1192467604, -888989290, 1884846493, new byte[]{}, 426339563, false));
    public static final int dispatchCodeApu = Integer.parseInt(StringDecoder.decode(-955445031, 715727011, new byte[]{}, -1920161252, -1440134176, false));
    public static final int dispatchCodeApt = Integer.parseInt(StringDecoder.decode(-694582341, new byte[]{}, -945024280, 2116590550, false));
    public static final int dispatchCodeAps = Integer.parseInt(StringDecoder.decode(689239081, -236343216, new byte[]{}, false));
    public static final int dispatchCodeApr = Integer.parseInt(StringDecoder.decode(new byte[]{}, 775576775, -1896452175, -1077229561, 2132642852, false));
    public static final int dispatchCodeApq = Integer.parseInt(StringDecoder.decode(-1834409827, -2095991896, -2012534370, new byte[]{}, false));
    public static final int dispatchCodeApp = Integer.parseInt(StringDecoder.decode(1089354670, new byte[]{}, 1982328385, false));
    public static final int dispatchCodeApo = Integer.parseInt(StringDecoder.decode(-887199298, -1556693159, -1406796292, new byte[]{}, false));
    public static final int dispatchCodeApn = Integer.parseInt(StringDecoder.decode(1203538242, -306491022, new byte[]{}, -915372569, false));
    public static final int dispatchCodeApm = Integer.parseInt(StringDecoder.decode(new byte[]{}, -862828440, -449712416, false));
    public static final int dispatchCodeApl = Integer.parseInt(StringDecoder.decode(762672112, new byte[]{}, -646352680, -1903749403, 1930698964, false));
    public static final int dispatchCodeApk = Integer.parseInt(StringDecoder.decode(53483910, 1207976104, 1045854917, new byte[]{}, -1235206330, false));
    public static final int dispatchCodeApj = Integer.parseInt(StringDecoder.decode(1972925452, -1429331845, -1034735644, -203251320, new byte[]{}, false));
    public static final int dispatchCodeApi = Integer.parseInt(StringDecoder.decode(130311561, -2059798097, new byte[]{}, false));
    public static final int dispatchCodeAph = Integer.parseInt(StringDecoder.decode(1301064044, new byte[]{}, -1481508884, false));
    public static final int dispatchCodeApg = Integer.parseInt(StringDecoder.decode(1127323829, 946431925, new byte[]{}, -1494262634, false));
    public static final int dispatchCodeApf = Integer.parseInt(StringDecoder.decode(2006348245, -1725582216, new byte[]{}, -332496577, -257320900, false));
    public static final int dispatchCodeApe = Integer.parseInt(StringDecoder.decode(102947336, -600381360, new byte[]{}, -2115598559, false));
    public static final int dispatchCodeApd = Integer.parseInt(StringDecoder.decode(861326368, new byte[]{}, -563819246, false));
    public static final int dispatchCodeApc = Integer.parseInt(StringDecoder.decode(-1904087051, -1981961075, 2021302292, new byte[]{}, false));
    public static final int dispatchCodeApb = Integer.parseInt(StringDecoder.decode(671119890, -1033215459, new byte[]{}, -1781610808, -2026858499, false));
    public static final int dispatchCodeApa = Integer.parseInt(StringDecoder.decode(-576566397, new byte[]{}, 359546839, false));
    public static final int dispatchCodeAoz = Integer.parseInt(StringDecoder.decode(1980356060, -1037189555, 1076879131, 1616052348, new byte[]{}, false));
    public static final int dispatchCodeAoy = Integer.parseInt(StringDecoder.decode(new byte[]{}, -790090410, -1586878534, -1167519049, 840450288, false));
    public static final int dispatchCodeAox = Integer.parseInt(StringDecoder.decode(new byte[]{}, -282700626, 1951624753, false));
    public static final int dispatchCodeAow = Integer.parseInt(StringDecoder.decode(-1587151022, -365095988, -2134159177, new byte[]{}, -259643040, false));
    public static final int dispatchCodeAov = Integer.parseInt(StringDecoder.decode(2038508404, new byte[]{}, 444662169, 929383536, false));
    public static final int dispatchCodeAou = Integer.parseInt(StringDecoder.decode(1072643678, -762448259, new byte[]{}, -210695220, 561712009, false));
    public static final int dispatchCodeAot = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1294712970, -1061488542, false));
    public static final int dispatchCodeAos = Integer.parseInt(StringDecoder.decode(-1424961690, new byte[]{}, -736617046, 585683944, -1959470181, false));
    public static final int dispatchCodeAor = Integer.parseInt(StringDecoder.decode(747203875, 1295368419, new byte[]{}, 293950212, false));
    public static final int dispatchCodeAoq = Integer.parseInt(StringDecoder.decode(new byte[]{}, 415892971, 278557509, false));
    public static final int dispatchCodeAop = Integer.parseInt(StringDecoder.decode(1633745730, -787421396, -651646365, new byte[]{}, false));
    public static final int dispatchCodeAoo = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1310553486, -523775461, 359012730, -1595967970, false));
    public static final int dispatchCodeAon = Integer.parseInt(StringDecoder.decode(1810283128, -679479396, -1045834822, new byte[]{}, false));
    public static final int dispatchCodeAom = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1586830622, -1087548842, 368825361, false));
    public static final int dispatchCodeAol = Integer.parseInt(StringDecoder.decode(-778150827, new byte[]{}, -1351491582, 1628757573, false));
    public static final int dispatchCodeAok = Integer.parseInt(StringDecoder.decode(52882777, 1314146406, -1002623107, new byte[]{}, -200928245, false));
    public static final int dispatchCodeAoj = Integer.parseInt(StringDecoder.decode(-1426709916, new byte[]{}, -1218022651, false));
    public static final int dispatchCodeAoi = Integer.parseInt(StringDecoder.decode(524615942, new byte[]{}, -29908411, 1370760885, -1760623781, false));
    public static final int dispatchCodeAoh = Integer.parseInt(StringDecoder.decode(598073599, new byte[]{}, 726239438, -1719892162, false));
    public static final int dispatchCodeAog = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1690854992, -348983986, 595280129, 1930319078, false));
    public static final int dispatchCodeAof = Integer.parseInt(StringDecoder.decode(533500479, 1041805, -200728219, new byte[]{}, -1990950197, false));
    public static final int dispatchCodeAoe = Integer.parseInt(StringDecoder.decode(912859793, 1247784088, new byte[]{}, false));
    public static final int dispatchCodeAod = Integer.parseInt(StringDecoder.decode(new byte[]{}, 2008689307, 382235769, 1186757674, false));
    public static final int dispatchCodeAoc = Integer.parseInt(StringDecoder.decode(937781620, -1664082510, new byte[]{}, false));
    public static final int dispatchCodeAob = Integer.parseInt(StringDecoder.decode(829467341, 1254956740, new byte[]{}, false));
    public static final int dispatchCodeAoa = Integer.parseInt(StringDecoder.decode(531601356, -673130390, 1888362067, new byte[]{}, false));
    public static final int dispatchCodeAnz = Integer.parseInt(StringDecoder.decode(new byte[]{}, 176664620, 498791557, 1807630970, false));
    public static final int dispatchCodeAny = Integer.parseInt(StringDecoder.decode(2056868204, -80545297, new byte[]{}, false));
    public static final int dispatchCodeAnx = Integer.parseInt(StringDecoder.decode(-1039319256, new byte[]{}, -926383791, -901045300, false));
    public static final int dispatchCodeAnw = Integer.parseInt(StringDecoder.decode(840253718, -2107252497, -650985320, 1506517661, new byte[]{}, false));
    public static final int dispatchCodeAnv = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1530024226, -596873185, false));
    public static final int dispatchCodeAnu = Integer.parseInt(StringDecoder.decode(1111856118, -1511832337, new byte[]{}, -1688283601, false));
    public static final int dispatchCodeAnt = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1070046120, -624218035, -844148589, false));
    public static final int dispatchCodeAns = Integer.parseInt(StringDecoder.decode(1740242566, -594417017, new byte[]{}, false));
    public static final int dispatchCodeAnr = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1081073914, 1488228738, 1695489085, false));
    public static final int dispatchCodeAnq = Integer.parseInt(StringDecoder.decode(-1262440602, -403989239, new byte[]{}, -191754384, false));
    public static final int dispatchCodeAnp = Integer.parseInt(StringDecoder.decode(-1221792650, 1736345162, 777517639, new byte[]{}, false));
    public static final int dispatchCodeAno = Integer.parseInt(StringDecoder.decode(1574739451, new byte[]{}, -884868447, false));
    public static final int dispatchCodeAnn = Integer.parseInt(StringDecoder.decode(new byte[]{}, -951900730, 1299340404, -1112943627, 163425568, false));
    public static final int dispatchCodeAnm = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1424391669, 1442579552, 71706634, -1775694728, false));
    public static final int dispatchCodeAnl = Integer.parseInt(StringDecoder.decode(new byte[]{}, -843552774, -1096239579, 126725550, false));
    public static final int dispatchCodeAnk = Integer.parseInt(StringDecoder.decode(570872397, new byte[]{}, -1781323834, false));
    public static final int dispatchCodeAnj = Integer.parseInt(StringDecoder.decode(2030058452, new byte[]{}, -343549313, -406573237, -1114361808, false));
    public static final int dispatchCodeAni = Integer.parseInt(StringDecoder.decode(-1663847803, 1016915495, new byte[]{}, -1381895389, false));
    public static final int dispatchCodeAnh = Integer.parseInt(StringDecoder.decode(1323830870, new byte[]{}, -849250183, -767725321, -1211829825, false));
    public static final int dispatchCodeAng = Integer.parseInt(StringDecoder.decode(101003302, new byte[]{}, -59685342, -403658359, -1992058694, false));
    public static final int dispatchCodeAnf = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1060012474, -1088581503, 755256097, 1483551798, false));
    public static final int dispatchCodeAne = Integer.parseInt(StringDecoder.decode(-1427991611, new byte[]{}, 170831804, 1413281615, false));
    public static final int dispatchCodeAnd = Integer.parseInt(StringDecoder.decode(-1455460129, -1769977883, new byte[]{}, false));
    public static final int dispatchCodeAnc = Integer.parseInt(StringDecoder.decode(1530832958, 602023492, new byte[]{}, false));
    public static final int dispatchCodeAnb = Integer.parseInt(StringDecoder.decode(997496981, new byte[]{}, -400644600, 2135000140, -1155179549, false));
    public static final int dispatchCodeAna = Integer.parseInt(StringDecoder.decode(-2073401564, -630719825, new byte[]{}, 1644461704, false));
    public static final int dispatchCodeAmz = Integer.parseInt(StringDecoder.decode(-1775805823, 520477963, new byte[]{}, -710928891, 1077207510, false));
    public static final int dispatchCodeAmy = Integer.parseInt(StringDecoder.decode(-1773631523, -1649489725, new byte[]{}, 440539045, 1691260470, false));
    public static final int dispatchCodeAmx = Integer.parseInt(StringDecoder.decode(1682248124, -1349412736, 1866021881, -715810291, new byte[]{}, false));
    public static final int dispatchCodeAmw = Integer.parseInt(StringDecoder.decode(1611845187, new byte[]{}, 1333718276, false));
    public static final int dispatchCodeAmv = Integer.parseInt(StringDecoder.decode(new byte[]{}, 334709466, 514970097, 612718923, false));
    public static final int dispatchCodeAmu = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1577433604, -1196958264, false));
    public static final int dispatchCodeAmt = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1949206754, 1163659736, -1443895412, false));
    public static final int dispatchCodeAms = Integer.parseInt(StringDecoder.decode(2017715533, new byte[]{}, -84795028, -215151759, 1390959115, false));
    public static final int dispatchCodeAmr = Integer.parseInt(StringDecoder.decode(73945571, new byte[]{}, 703688504, 657115053, false));
    public static final int dispatchCodeAmq = Integer.parseInt(StringDecoder.decode(new byte[]{}, -904906293, -1132398648, -1710853909, false));
    public static final int dispatchCodeAmp = Integer.parseInt(StringDecoder.decode(1003722350, -1201212336, new byte[]{}, 365378256, -55692507, false));
    public static final int dispatchCodeAmo = Integer.parseInt(StringDecoder.decode(-1691723647, new byte[]{}, -1917563535, -441250468, 1812142524, false));
    public static final int dispatchCodeAmn = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1187851683, 286141037, -1510982904, -388802572, false));
    public static final int dispatchCodeAmm = Integer.parseInt(StringDecoder.decode(1359318550, -918982771, 54470500, -1166576299, new byte[]{}, false));
    public static final int dispatchCodeAml = Integer.parseInt(StringDecoder.decode(1823843767, 2084975893, 1140227344, new byte[]{}, 660285341, false));
    public static final int dispatchCodeAmk = Integer.parseInt(StringDecoder.decode(2146385389, 1416818288, 278771524, -690611404, new byte[]{}, false));
    public static final int dispatchCodeAmj = Integer.parseInt(StringDecoder.decode(280276546, -730998205, -755774152, new byte[]{}, false));
    public static final int dispatchCodeAmi = Integer.parseInt(StringDecoder.decode(286426444, 847401211, new byte[]{}, 919662286, false));
    public static final int dispatchCodeAmh = Integer.parseInt(StringDecoder.decode(-1505179142, new byte[]{}, -1263387459, -1244675231, false));
    public static final int dispatchCodeAmg = Integer.parseInt(StringDecoder.decode(-1250549004, new byte[]{}, -2132654518, false));
    public static final int dispatchCodeAmf = Integer.parseInt(StringDecoder.decode(787559856, new byte[]{}, 919422588, 1165220760, 286874544, false));
    public static final int dispatchCodeAme = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1204601076, 748015887, false));
    public static final int dispatchCodeAmd = Integer.parseInt(StringDecoder.decode(new byte[]{}, 147064678, 588468592, false));
    public static final int dispatchCodeAmc = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1865291719, 1806417853, 1083086544, 482083452, false));
    public static final int dispatchCodeAmb = Integer.parseInt(StringDecoder.decode(new byte[]{}, -386479780, -1238369512, false));
    public static final int dispatchCodeAma = Integer.parseInt(StringDecoder.decode(-1717422770, new byte[]{}, 1967243740, false));
    public static final int dispatchCodeAlz = Integer.parseInt(StringDecoder.decode(766683276, 760762610, new byte[]{}, -368262951, 950755581, false));
    public static final int dispatchCodeAly = Integer.parseInt(StringDecoder.decode(903104717, 760081709, new byte[]{}, false));
    public static final int dispatchCodeAlx = Integer.parseInt(StringDecoder.decode(-1297953541, 1827803739, 522914139, new byte[]{}, false));
    public static final int dispatchCodeAlw = Integer.parseInt(StringDecoder.decode(-1783201333, new byte[]{}, 1509687350, -1422926540, 1840113176, false));
    public static final int dispatchCodeAlv = Integer.parseInt(StringDecoder.decode(1518605944, 1070872676, -692609164, new byte[]{}, false));
    public static final int dispatchCodeAlu = Integer.parseInt(StringDecoder.decode(-977636858, 533663331, 527585690, new byte[]{}, false));
    public static final int dispatchCodeAlt = Integer.parseInt(StringDecoder.decode(1290815809, -6375057, new byte[]{}, 1614432531, -1047236853, false));
    public static final int dispatchCodeAls = Integer.parseInt(StringDecoder.decode(-42489807, new byte[]{}, 296696332, -1995140428, 1781886884, false));
    public static final int dispatchCodeAlr = Integer.parseInt(StringDecoder.decode(577765180, -138943085, new byte[]{}, 1798120157, -1166345965, false));
    public static final int dispatchCodeAlq = Integer.parseInt(StringDecoder.decode(-1099710059, new byte[]{}, 61990612, false));
    public static final int dispatchCodeAlp = Integer.parseInt(StringDecoder.decode(-1566543039, new byte[]{}, -249665652, false));
    public static final int dispatchCodeAlo = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1504376049, -909800959, -473441053, false));
    public static final int dispatchCodeAln = Integer.parseInt(StringDecoder.decode(-1443258237, 416350148, new byte[]{}, false));
    public static final int dispatchCodeAlm = Integer.parseInt(StringDecoder.decode(1903685087, -224519977, -759389628, 1263811878, new byte[]{}, false));
    public static final int dispatchCodeAll = Integer.parseInt(StringDecoder.decode(176499482, -1180619607, 25577231, new byte[]{}, false));
    public static final int dispatchCodeAlk = Integer.parseInt(StringDecoder.decode(new byte[]{}, 416694860, 1933222846, -84045941, 1273456767, false));
    public static final int dispatchCodeAlj = Integer.parseInt(StringDecoder.decode(1577622950, 131316387, 603914720, new byte[]{}, 2097902896, false));
    public static final int dispatchCodeAli = Integer.parseInt(StringDecoder.decode(-389564688, new byte[]{}, -1231845384, false));
    public static final int dispatchCodeAlh = Integer.parseInt(StringDecoder.decode(1976667592, new byte[]{}, -971202289, 855754574, false));
    public static final int dispatchCodeAlg = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1115924839, -1918310807, -1685780947, -1226860695, false));
    public static final int dispatchCodeAlf = Integer.parseInt(StringDecoder.decode(-94148916, new byte[]{}, 502103705, -871848703, false));
    public static final int dispatchCodeAle = Integer.parseInt(StringDecoder.decode(-1308194112, -1602636847, new byte[]{}, false));
    public static final int dispatchCodeAld = Integer.parseInt(StringDecoder.decode(-1765564764, new byte[]{}, 1838265922, false));
    public static final int dispatchCodeAlc = Integer.parseInt(StringDecoder.decode(-1992961551, 346972470, new byte[]{}, false));
    public static final int dispatchCodeAlb = Integer.parseInt(StringDecoder.decode(new byte[]{}, 159684574, 1235401251, false));
    public static final int dispatchCodeAla = Integer.parseInt(StringDecoder.decode(1048270806, new byte[]{}, 618718458, false));
    public static final int dispatchCodeAkz = Integer.parseInt(StringDecoder.decode(-471392066, -1880844699, -674984610, new byte[]{}, -1792780710, false));
    public static final int dispatchCodeAky = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1932647366, -1565477221, false));
    public static final int dispatchCodeAkx = Integer.parseInt(StringDecoder.decode(528874195, new byte[]{}, 36576187, false));
    public static final int dispatchCodeAkw = Integer.parseInt(StringDecoder.decode(new byte[]{}, -909856155, 52325158, false));
    public static final int dispatchCodeAkv = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1523817389, 412463978, false));
    public static final int dispatchCodeAku = Integer.parseInt(StringDecoder.decode(-1148195469, -520027539, -1212144642, 46497233, new byte[]{}, false));
    public static final int dispatchCodeAkt = Integer.parseInt(StringDecoder.decode(1622993777, 404385182, 1568870179, -1685785985, new byte[]{}, false));
    public static final int dispatchCodeAks = Integer.parseInt(StringDecoder.decode(-1635454396, -1737128696, 1838108188, new byte[]{}, false));
    public static final int dispatchCodeAkr = Integer.parseInt(StringDecoder.decode(-672815125, new byte[]{}, -1305777250, 137623973, -602423350, false));
    public static final int dispatchCodeAkq = Integer.parseInt(StringDecoder.decode(202722525, new byte[]{}, -14184708, 1542841469, false));
    public static final int dispatchCodeAkp = Integer.parseInt(StringDecoder.decode(-882790694, -807775172, new byte[]{}, -2040151399, 1328893103, false));
    public static final int dispatchCodeAko = Integer.parseInt(StringDecoder.decode(new byte[]{}, 793751467, -2041342159, 1638817042, -1392904678, false));
    public static final int dispatchCodeAkn = Integer.parseInt(StringDecoder.decode(871722354, 1163581823, 261402826, new byte[]{}, false));
    public static final int dispatchCodeAkm = Integer.parseInt(StringDecoder.decode(new byte[]{}, -652829796, -1423417969, false));
    public static final int dispatchCodeAkl = Integer.parseInt(StringDecoder.decode(-1711955228, new byte[]{}, -1291780960, false));
    public static final int dispatchCodeAkk = Integer.parseInt(StringDecoder.decode(-1608270796, -787870588, new byte[]{}, 1597924309, -1488704204, false));
    public static final int dispatchCodeAkj = Integer.parseInt(StringDecoder.decode(1449770391, new byte[]{}, 1525208955, 1596353360, false));
    public static final int dispatchCodeAki = Integer.parseInt(StringDecoder.decode(new byte[]{}, -743473788, 900634954, false));
    public static final int dispatchCodeAkh = Integer.parseInt(StringDecoder.decode(208802392, -1032813915, new byte[]{}, -1219261672, 1210196990, false));
    public static final int dispatchCodeAkg = Integer.parseInt(StringDecoder.decode(-1168248898, 1860231432, 178751959, new byte[]{}, false));
    public static final int dispatchCodeAkf = Integer.parseInt(StringDecoder.decode(-240734436, new byte[]{}, -1394840484, false));
    public static final int dispatchCodeAke = Integer.parseInt(StringDecoder.decode(-1745194406, -1895574152, new byte[]{}, false));
    public static final int dispatchCodeAkd = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1678572332, 504615848, -1752652806, false));
    public static final int dispatchCodeAkc = Integer.parseInt(StringDecoder.decode(118714095, new byte[]{}, 2112325573, -1230951979, 2068345232, false));
    public static final int dispatchCodeAkb = Integer.parseInt(StringDecoder.decode(-1674452979, new byte[]{}, 1475130636, 789686541, -453111403, false));
    public static final int dispatchCodeAka = Integer.parseInt(StringDecoder.decode(new byte[]{}, -417833122, 515618178, 1293053492, -1074014050, false));
    public static final int dispatchCodeAjz = Integer.parseInt(StringDecoder.decode(-357668997, new byte[]{}, -46563154, false));
    public static final int dispatchCodeAjy = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1735437743, 945588421, 1166704256, false));
    public static final int dispatchCodeAjx = Integer.parseInt(StringDecoder.decode(-174929730, new byte[]{}, 7274656, 533217515, -1161737705, false));
    public static final int dispatchCodeAjw = Integer.parseInt(StringDecoder.decode(1577294198, -1222821483, 1345183757, new byte[]{}, false));
    public static final int dispatchCodeAjv = Integer.parseInt(StringDecoder.decode(432521260, 2016595747, 2074739318, new byte[]{}, 1040484915, false));
    public static final int dispatchCodeAju = Integer.parseInt(StringDecoder.decode(new byte[]{}, -691202708, 1164133292, -508108943, false));
    public static final int dispatchCodeAjt = Integer.parseInt(StringDecoder.decode(947119119, 194998449, 1690230696, new byte[]{}, false));
    public static final int dispatchCodeAjs = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1533048990, -2139062136, -1469366147, false));
    public static final int dispatchCodeAjr = Integer.parseInt(StringDecoder.decode(-1197014996, new byte[]{}, 2097448820, 1300608026, false));
    public static final int dispatchCodeAjq = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1248715047, 291542851, false));
    public static final int dispatchCodeAjp = Integer.parseInt(StringDecoder.decode(299934304, new byte[]{}, -103207888, false));
    public static final int dispatchCodeAjo = Integer.parseInt(StringDecoder.decode(-181649301, 340540418, new byte[]{}, false));
    public static final int dispatchCodeAjn = Integer.parseInt(StringDecoder.decode(-501430468, -35455831, new byte[]{}, 619818858, false));
    public static final int dispatchCodeAjm = Integer.parseInt(StringDecoder.decode(-2062731533, -1547195068, -1350991069, 1844901206, new byte[]{}, false));
    public static final int dispatchCodeAjl = Integer.parseInt(StringDecoder.decode(1053615007, -1523427007, -1668813292, new byte[]{}, -498961147, false));
    public static final int dispatchCodeAjk = Integer.parseInt(StringDecoder.decode(427465942, 240504116, -1888228296, 1573291406, new byte[]{}, false));
    public static final int dispatchCodeAjj = Integer.parseInt(StringDecoder.decode(736267375, -867356148, new byte[]{}, false));
    public static final int dispatchCodeAji = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1654737967, 435522284, 1610472819, false));
    public static final int dispatchCodeAjh = Integer.parseInt(StringDecoder.decode(-1532265300, -426577434, -1273778167, -1960518942, new byte[]{}, false));
    public static final int dispatchCodeAjg = Integer.parseInt(StringDecoder.decode(892337469, new byte[]{}, -122120735, false));
    public static final int dispatchCodeAjf = Integer.parseInt(StringDecoder.decode(-1523517274, new byte[]{}, 1537343952, 1414911953, false));
    public static final int dispatchCodeAje = Integer.parseInt(StringDecoder.decode(-336895887, 749357997, new byte[]{}, -1105453351, 1441541150, false));
    public static final int dispatchCodeAjd = Integer.parseInt(StringDecoder.decode(-310271704, 985898921, 352463703, new byte[]{}, -331571792, false));
    public static final int dispatchCodeAjc = Integer.parseInt(StringDecoder.decode(940019253, 1545912358, new byte[]{}, 1014255387, false));
    public static final int dispatchCodeAjb = Integer.parseInt(StringDecoder.decode(-2041736876, -1371422994, 98733602, new byte[]{}, false));
    public static final int dispatchCodeAja = Integer.parseInt(StringDecoder.decode(281041658, -1818281923, 848322755, new byte[]{}, false));
    public static final int dispatchCodeAiz = Integer.parseInt(StringDecoder.decode(-1160223811, -806081873, new byte[]{}, 1908376120, false));
    public static final int dispatchCodeAiy = Integer.parseInt(StringDecoder.decode(new byte[]{}, -157802577, 1232613029, false));
    public static final int dispatchCodeAix = Integer.parseInt(StringDecoder.decode(-1648433889, -497567413, new byte[]{}, -1324299275, false));
    public static final int dispatchCodeAiw = Integer.parseInt(StringDecoder.decode(425149511, -95652088, new byte[]{}, 670372217, false));
    public static final int dispatchCodeAiv = Integer.parseInt(StringDecoder.decode(220422658, -806471406, new byte[]{}, 1303556557, false));
    public static final int dispatchCodeAiu = Integer.parseInt(StringDecoder.decode(-187780058, -1243163661, 1556080464, new byte[]{}, false));
    public static final int dispatchCodeAit = Integer.parseInt(StringDecoder.decode(1675521735, -2105234100, new byte[]{}, false));
    public static final int dispatchCodeAis = Integer.parseInt(StringDecoder.decode(1021023924, new byte[]{}, -1508609085, 515274459, false));
    public static final int dispatchCodeAir = Integer.parseInt(StringDecoder.decode(1982407460, new byte[]{}, 306139818, 546139768, 2028494448, false));
    public static final int dispatchCodeAiq = Integer.parseInt(StringDecoder.decode(2060638432, 1387901788, -1192867008, new byte[]{}, false));
    public static final int dispatchCodeAip = Integer.parseInt(StringDecoder.decode(-1896567158, -465775533, -1107059843, new byte[]{}, -1287758966, false));
    public static final int dispatchCodeAio = Integer.parseInt(StringDecoder.decode(1260670576, new byte[]{}, -192364061, 1555128607, 1159117887, false));
    public static final int dispatchCodeAin = Integer.parseInt(StringDecoder.decode(859106678, 1163163998, -2146579827, -1811278632, new byte[]{}, false));

    // Performs the library call selected by methodCode on receiver; void calls and unknown codes return null.
    public static Object dispatch(Object receiver, int methodCode, Object[] parameters) throws Throwable {
        switch (methodCode) {
            case -1604665635:
                return Color.alpha(((Integer) parameters[0]).intValue());
            case -1604665634:
                return Integer.valueOf(Math.round(((Float) parameters[0]).floatValue()));
            case -1604665633:
                return Color.red(((Integer) parameters[0]).intValue());
            case -1604665632:
                return Color.green(((Integer) parameters[0]).intValue());
            case -1604665631:
                return Color.blue(((Integer) parameters[0]).intValue());
            case -1604665630:
                return ((ArrayList) receiver).clone();
            case -1604665629:
                return ((PackageManager) receiver).getInstalledApplications(((Integer) parameters[0]).intValue());
            case -1604665628:
                return ((Exception) receiver).getStackTrace();
            case -1604665627:
                return ((Client) receiver).setExtraConnectionInfo((String) parameters[0]);
            case -1604665626:
                return ((Client) receiver).getCurrentDeviceId();
            case -1604665625:
                return ((KSCertificateExt) receiver).isExpiredTime();
            case -1604665624:
                return ((KSCertificateExt) receiver).getNotAfter();
            case -1604665623:
                return ((KSCertificateExt) receiver).getSubject();
            case -1604665622:
                return ((KSCertificateExt) receiver).getPolicy();
            case -1604665621:
                return ((KSCertificateExt) receiver).getIssuer();
            case -1604665620:
                return ((KSCertificateExt) receiver).getIssuerOrg();
            case -1604665619:
                return ((KSCertificateExt) receiver).getId();
            case -1604665618:
                return ((KSCertificateExt) receiver).isBio();
            case -1604665617:
                return ((KSCertificateExt) receiver).isCache();
            case -1604665616:
                return ((KSCertificateExt) receiver).isCloud();
            case -1604665615:
                return ((KSCertificateExt) receiver).getObjectId();
            case -1604665614:
                return ((KSCertificateExt) receiver).isLock();
            case -1604665613:
                return ((KSCertificateExt) receiver).getPublicKey();
            case -1604665612:
                return ((KSCertificateExt) receiver).getIssuerCn();
            case -1604665611:
                return ((Date) receiver).toString();
            case -1604665610:
                return ((KSCertificateExt) receiver).isCloudOnly();
            case -1604665609:
                return ((KSCertificateExt) receiver).getCertificate();
            case -1604665608:
                return ((KSCertificateExt) receiver).getKey();
            case -1604665607:
                return ((KSCertificateExt) receiver).getKmCertificate();
            case -1604665606:
                return ((KSCertificateExt) receiver).getKmKey();
            case -1604665605:
                return Bio.OPERATION.valueOf((String) parameters[0]);
            case -1604665604:
                ((ProtectedData) receiver).clear();
                return null;
            case -1604665603:
                return Base64.decode((byte[]) parameters[0], ((Integer) parameters[1]).intValue());
            case -1604665602:
                return Base64.encode((byte[]) parameters[0], ((Integer) parameters[1]).intValue());
            case -1604665601:
                return ((KSCertificateManagerExt) receiver).saveCertLocal((ProtectedData) parameters[0]);
            case -1604665600:
                ((KSCertificateManagerExt) receiver).cmpClear();
                return null;
            case -1604665599:
                ((Client.UserInfoAcceptor) receiver).consume((String) parameters[0], (String) parameters[1], (Date) parameters[2], (String) parameters[3], (Boolean) parameters[4]);
                return null;
            case -1604665598:
                return ((PackageManager.NameNotFoundException) receiver).getMessage();
            case -1604665597:
                ((BiConsumer) receiver).accept(parameters[0], parameters[1]);
                return null;
            case -1604665596:
                return ((PhoneNumberProofTransaction) receiver).getAuthCode();
            case -1604665595:
                return ((PhoneNumberProofTransaction) receiver).getAuthNumber();
            case -1604665594:
                return ((PhoneNumberProofTransaction) receiver).getTimeout();
            case -1604665593:
                return String.valueOf(((Long) parameters[0]).longValue());
            case -1604665592:
                return ((PhoneNumberProofTransaction.Status) receiver).name();
            case -1604665591:
                return ((PhoneNumberProofTransaction) receiver).getProofMethod();
            case -1604665590:
                return ((PhoneNumberProofMethod) receiver).name();
            case -1604665589:
                return ((PhoneNumberProofTransaction) receiver).getFeedbackNumber();
            case -1604665588:
                ((PhoneNumberProofTransaction) receiver).commit();
                return null;
            case -1604665587:
                ((PhoneNumberProofTransaction) receiver).cancel();
                return null;
            case -1604665586:
                ((PhoneNumberProofTransaction) receiver).fallback();
                return null;
            case -1604665585:
                ((PhoneNumberProofTransaction) receiver).resume();
                return null;
            case -1604665584:
                return Integer.valueOf(((PhoneNumberProofTransaction.Status) receiver).ordinal());
            case -1604665583:
                ((Timer) receiver).schedule((TimerTask) parameters[0], ((Long) parameters[1]).longValue(), ((Long) parameters[2]).longValue());
                return null;
            case -1604665582:
                ((Bio) receiver).setCallback((Bio.Callback) parameters[0]);
                return null;
            case -1604665581:
                return ((Bio) receiver).isBio((String) parameters[0]);
            case -1604665580:
                ((Bio) receiver).addBioCloud((String) parameters[0], (ProtectedData) parameters[1]);
                return null;
            case -1604665579:
                ((Bio) receiver).getBioCloud((String) parameters[0], (Bio.OPERATION) parameters[1]);
                return null;
            case -1604665578:
                ((Bio) receiver).removeBioCloud((String) parameters[0]);
                return null;
            case -1604665577:
                ((Bio) receiver).setAutoAuth((Boolean) parameters[0]);
                return null;
            case -1604665576:
                ((Bio) receiver).setAutoAuthInterval((Integer) parameters[0]);
                return null;
            case -1604665575:
                return ((Bio) receiver).getRemainTimeOfAutoAuthInterval();
            case -1604665574:
                return ((AlertDialog.Builder) receiver).setTitle((CharSequence) parameters[0]);
            case -1604665573:
                return ((AlertDialog.Builder) receiver).setMessage((CharSequence) parameters[0]);
            case -1604665572:
                return ((Gson) receiver).toJson(parameters[0]);
            case -1604665571:
                return ((List) receiver).remove(parameters[0]);
            case -1604665570:
                return ((Hashtable) receiver).get(parameters[0]);
            case -1604665569:
                return ((List) receiver).stream();
            case -1604665568:
                return ((Stream) receiver).filter((Predicate) parameters[0]);
            case -1604665567:
                return Collectors.toList();
            case -1604665566:
                return ((Stream) receiver).collect((Collector) parameters[0]);
            case -1604665565:
                return ((GsonBuilder) receiver).disableHtmlEscaping();
            case -1604665564:
                return ((GsonBuilder) receiver).create();
            case -1604665563:
                return ((Boolean) receiver).toString();
            case -1604665562:
                return String.valueOf(((Boolean) parameters[0]).booleanValue());
            case -1604665561:
                return ((InvalidLicenseException) receiver).toString();
            case -1604665560:
                ((Canvas) receiver).drawPaint((Paint) parameters[0]);
                return null;
            case -1604665559:
                return Boolean.valueOf(((Task) receiver).isSuccessful());
            case -1604665558:
                return ((Task) receiver).getResult();
            case -1604665557:
                return ((InstanceIdResult) receiver).getToken();
            case -1604665556:
                ((View) receiver).setBackground((Drawable) parameters[0]);
                return null;
            case -1604665555:
                ((SparseIntArray) receiver).put((Integer) parameters[0], (Integer) parameters[1]);
                return null;
            case -1604665554:
                ((LinearLayout) receiver).setGravity((Integer) parameters[0]);
                return null;
            case -1604665553:
                ((SparseArray) receiver).put(((Integer) parameters[0]).intValue(), parameters[1]);
                return null;
            case -1604665552:
                return ((SparseArray) receiver).get(((Integer) parameters[0]).intValue());
            case -1604665551:
                return ((SparseIntArray) receiver).get(((Integer) parameters[0]).intValue());
            case -1604665550:
                return Integer.valueOf(((SparseArray) receiver).size());
            case -1604665549:
                return Integer.valueOf(((View) receiver).getVisibility());
            case -1604665548:
                ((ViewTreeObserver) receiver).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) parameters[0]);
                return null;
            case -1604665547:
                ((Display) receiver).getMetrics((DisplayMetrics) parameters[0]);
                return null;
            case -1604665546:
                return Integer.valueOf(((Display) receiver).getOrientation());
            case -1604665545:
                return ((BIOTPResponseData) receiver).getAction();
            case -1604665544:
                return ((BIOTPConstants.Action) receiver).name();
            case -1604665543:
                return ((BIOTPResponseData) receiver).getEncOtp();
            case -1604665542:
                return ((BIOTPResponseData) receiver).getOtp();
            case -1604665541:
                return HexConvert.asHex((byte[]) parameters[0]);
            case -1604665540:
                ((GridView) receiver).setSelector(((Integer) parameters[0]).intValue());
                return null;
            case -1604665539:
                ((GridView) receiver).setScrollingCacheEnabled((Boolean) parameters[0]);
                return null;
            case -1604665538:
                ((GridView) receiver).setScrollbarFadingEnabled((Boolean) parameters[0]);
                return null;
            case -1604665537:
                ((GridView) receiver).setOnItemClickListener((AdapterView.OnItemClickListener) parameters[0]);
                return null;
            case -1604665536:
                ((GridView) receiver).setOverScrollMode((Integer) parameters[0]);
                return null;
            case -1604665535:
                ((GridView) receiver).setNumColumns((Integer) parameters[0]);
                return null;
            case -1604665534:
                ((GridView) receiver).setCacheColorHint((Integer) parameters[0]);
                return null;
            case -1604665533:
                ((GridView) receiver).setAdapter((ListAdapter) parameters[0]);
                return null;
            case -1604665532:
                ((GridView) receiver).setBackgroundColor((Integer) parameters[0]);
                return null;
            case -1604665531:
                ((TextView) receiver).setTextSize(((Float) parameters[0]).floatValue());
                return null;
            case -1604665530:
                ((GridView) receiver).setLayoutParams((ViewGroup.LayoutParams) parameters[0]);
                return null;
            case -1604665529:
                ((GridView) receiver).setSelection((Integer) parameters[0]);
                return null;
            case -1604665528:
                ((GridView) receiver).requestLayout();
                return null;
            case -1604665527:
                return ((ViewGroup) receiver).getLayoutParams();
            case -1604665526:
                ((ViewGroup) receiver).setLayoutParams((ViewGroup.LayoutParams) parameters[0]);
                return null;
            case -1604665525:
                return ((Context) receiver).getMainLooper();
            case -1604665524:
                return ((String) receiver).toCharArray();
            case -1604665523:
                return Integer.valueOf(((SecureRandom) receiver).nextInt(((Integer) parameters[0]).intValue()));
            case -1604665522:
                ((GradientDrawable) receiver).setShape((Integer) parameters[0]);
                return null;
            case -1604665521:
                ((GradientDrawable) receiver).setCornerRadius((Float) parameters[0]);
                return null;
            case -1604665520:
                ((GradientDrawable) receiver).setColor(((Integer) parameters[0]).intValue());
                return null;
            case -1604665519:
                ((GradientDrawable) receiver).setStroke(((Integer) parameters[0]).intValue(), ((Integer) parameters[1]).intValue());
                return null;
            case -1604665518:
                ((TranslateAnimation) receiver).setFillAfter((Boolean) parameters[0]);
                return null;
            case -1604665517:
                ((View) receiver).startAnimation((Animation) parameters[0]);
                return null;
            case -1604665516:
                ((ScaleAnimation) receiver).setDuration((Long) parameters[0]);
                return null;
            case -1604665515:
                ((ScaleAnimation) receiver).setFillAfter((Boolean) parameters[0]);
                return null;
            case -1604665514:
                ((ScaleAnimation) receiver).setAnimationListener((Animation.AnimationListener) parameters[0]);
                return null;
            case -1604665513:
                ((RotateAnimation) receiver).setDuration((Long) parameters[0]);
                return null;
            case -1604665512:
                ((RotateAnimation) receiver).setFillAfter((Boolean) parameters[0]);
                return null;
            case -1604665511:
                ((RotateAnimation) receiver).setAnimationListener((Animation.AnimationListener) parameters[0]);
                return null;
            case -1604665510:
                ((AlphaAnimation) receiver).setDuration((Long) parameters[0]);
                return null;
            case -1604665509:
                ((AlphaAnimation) receiver).setFillAfter((Boolean) parameters[0]);
                return null;
            case -1604665508:
                ((AlphaAnimation) receiver).setAnimationListener((Animation.AnimationListener) parameters[0]);
                return null;
            case -1604665507:
                ((View) receiver).clearAnimation();
                return null;
            case -1604665506:
                ((WebView) receiver).clearHistory();
                return null;
            case -1604665505:
                ((WebView) receiver).clearCache(((Boolean) parameters[0]).booleanValue());
                return null;
            case -1604665504:
                ((WebView) receiver).clearView();
                return null;
            case -1604665503:
                ((ProgressDialog) receiver).setMessage((CharSequence) parameters[0]);
                return null;
            case -1604665502:
                ((Toast) receiver).setGravity(((Integer) parameters[0]).intValue(), ((Integer) parameters[1]).intValue(), ((Integer) parameters[2]).intValue());
                return null;
            case -1604665501:
                return FacebookSdk.getApplicationContext();
            case -1604665500:
                return Boolean.valueOf(((File) receiver).mkdirs());
            case -1604665499:
                return FileProvider.getUriForFile((Context) parameters[0], (String) parameters[1], (File) parameters[2]);
            case -1604665498:
                return ((Intent) receiver).setType((String) parameters[0]);
            case -1604665497:
                return Intent.createChooser((Intent) parameters[0], (CharSequence) parameters[1]);
            case -1604665496:
                return ((Intent) receiver).putExtra((String) parameters[0], (Parcelable[]) parameters[1]);
            case -1604665495:
                ((ProgressBar) receiver).setLayoutParams((ViewGroup.LayoutParams) parameters[0]);
                return null;
            case -1604665494:
                ((ProgressBar) receiver).setVisibility(((Integer) parameters[0]).intValue());
                return null;
            case -1604665493:
                ((ProgressBar) receiver).setBackgroundResource(((Integer) parameters[0]).intValue());
                return null;
            case -1604665492:
                ((ProgressBar) receiver).setIndeterminateDrawable((Drawable) parameters[0]);
                return null;
            case -1604665491:
                return ((WebView) receiver).getUrl();
            case -1604665490:
                return MimeTypeMap.getSingleton();
            case -1604665489:
                return MimeTypeMap.getFileExtensionFromUrl((String) parameters[0]);
            case -1604665488:
                return ((MimeTypeMap) receiver).getMimeTypeFromExtension((String) parameters[0]);
            case -1604665487:
                return ((Intent) receiver).setDataAndType((Uri) parameters[0], (String) parameters[1]);
            case -1604665486:
                return ((WebView) receiver).getContext();
            case -1604665485:
                ((WebView) receiver).loadUrl((String) parameters[0]);
                return null;
            case -1604665484:
                return ((FingerprintCertManager) receiver).getCertifcateList();
            case -1604665483:
                return ((Vector) receiver).get(((Integer) parameters[0]).intValue());
            case -1604665482:
                return ((FingerprintCertManager) receiver).koscomSign_Auto((KSCertificate) parameters[0], (byte[]) parameters[1]);
            case -1604665481:
                return ((FingerprintCertManager) receiver).koscomBriefSign_Auto((KSCertificate) parameters[0], (byte[]) parameters[1]);
            case -1604665480:
                return ((FingerprintCertManager) receiver).getPublicKey((KSCertificate) parameters[0]);
            case -1604665479:
                return Integer.valueOf(((Vector) receiver).size());
            case -1604665478:
                return ((Vector) receiver).elementAt(((Integer) parameters[0]).intValue());
            case -1604665477:
                return ((KSCertificate) receiver).getPath();
            case -1604665476:
                return KSKoscom.koscomSign((byte[]) parameters[0], (byte[]) parameters[1], (String) parameters[2], (String) parameters[3]);
            case -1604665475:
                return KSKoscom.koscomBriefSign((byte[]) parameters[0], (byte[]) parameters[1], (String) parameters[2], (String) parameters[3]);
            case -1604665474:
                System.arraycopy(parameters[0], ((Integer) parameters[1]).intValue(), parameters[2], ((Integer) parameters[3]).intValue(), ((Integer) parameters[4]).intValue());
                return null;
            case -1604665473:
                return ((KSCertificate) receiver).isKeyFileExist();
            case -1604665472:
                return ((KSCertificate) receiver).getSubjectDn();
            case -1604665471:
                return ((KSCertificate) receiver).getPolicy();
            case -1604665470:
                return ((KSCertificate) receiver).getIssuerName();
            case -1604665469:
                return ((KSCertificate) receiver).getIssuerDn();
            case -1604665468:
                return ((KSCertificate) receiver).getExpiredTime();
            case -1604665467:
                return ((KSCertificate) receiver).isExpiredTime();
            case -1604665466:
                return KSCertificateManager.changePwd((String) parameters[0], (String) parameters[1], (String) parameters[2]);
            case -1604665465:
                return KSCertificateManager.deleteCert((String) parameters[0]);
            case -1604665464:
                return ((KSCmp) receiver).update((String) parameters[0], (ProtectedData) parameters[1], (String) parameters[2], ((Integer) parameters[3]).intValue(), ((Integer) parameters[4]).intValue(), ((Integer) parameters[5]).intValue(), (Context) parameters[6]);
            case -1604665463:
                ((CertinfoList) receiver).setAllowOidPattern((String) parameters[0]);
                return null;
            case -1604665462:
                ((CertinfoList) receiver).loadInternalKICADir((Context) parameters[0]);
                return null;
            case -1604665461:
                ((CertinfoList) receiver).loadKICADir();
                return null;
            case -1604665460:
                return ((CertinfoList) receiver).getCertSetList();
            case -1604665459:
                return ((CertSet) receiver).getCertPath();
            case -1604665458:
                return ((SGCertificate) receiver).getSubjectDN();
            case -1604665457:
                return CommonUtil.getOrgName((String) parameters[0]);
            case -1604665456:
                ((UserInfo) receiver).setIdn((String) parameters[0]);
                return null;
            case -1604665455:
                SignGATE.addProvider();
                return null;
            case -1604665454:
                return SGKeyPairGenerator.getInstance((Integer) parameters[0]);
            case -1604665453:
                return ((SGKeyPairGenerator) receiver).initialize(((Integer) parameters[0]).intValue(), ((Integer) parameters[1]).intValue(), (SecureRandom) parameters[2]);
            case -1604665452:
                return ((SGKeyPairGenerator) receiver).generateKeyPair();
            case -1604665451:
                ((UserInfo) receiver).setSignKeyPair((SGKeyPair) parameters[0]);
                return null;
            case -1604665450:
                ((UserInfo) receiver).setKmKeyPair((SGKeyPair) parameters[0]);
                return null;
            case -1604665449:
                return ((CMPException) receiver).toString();
            case -1604665448:
                return ((KSCertificate) receiver).getCertByteArray();
            case -1604665447:
                return KSCertificateManager.getPri((KSCertificate) parameters[0]);
            case -1604665446:
                return ((KSICRProtocol) receiver).export1((byte[]) parameters[0], (byte[]) parameters[1], (String) parameters[2]);
            case -1604665445:
                return KSCertificateManager.getRandom((KSCertificate) parameters[0], (String) parameters[1]);
            case -1604665444:
                return ((FingerprintCertManager.OPERATION) receiver).name();
            case -1604665443:
                ((FingerprintCertManager) receiver).koscomBriefSign((KSCertificate) parameters[0], (byte[]) parameters[1]);
                return null;
            case -1604665442:
                return ((FingerprintCertManager) receiver).deleteCertAndKey((KSCertificate) parameters[0]);
            case -1604665441:
                return ((FingerprintCertManager) receiver).getLastErrorCode();
            case -1604665440:
                return ((FingerprintCertManager) receiver).getLastErrorString();
            case -1604665439:
                return ((FingerprintCertManager) receiver).init();
            case -1604665438:
                ((FingerprintCertManager) receiver).setAutoSign((Boolean) parameters[0]);
                return null;
            case -1604665437:
                ((FingerprintCertManager) receiver).setAutoSignInterval((Integer) parameters[0]);
                return null;
            case -1604665436:
                ((FingerprintCertManager) receiver).setFingerprintCertManagerCallback((FingerprintCertManager.Callback) parameters[0]);
                return null;
            default:
                return null;
        }
    }

    // Same signature as dispatch, but performs no call.
    public static Object emptyDispatch(Object receiver, int methodCode, Object[] parameters) throws Throwable {
        return null;
    }
}
