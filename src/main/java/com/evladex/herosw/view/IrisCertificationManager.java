/*
 * Embeds an iris-capture view that drives a PassService client through prepare, bind, authenticate
 * and unbind steps and through CMP certificate issue, reissue, update, revoke, sign and delete
 * operations, keeping every result in shared fields. Each step runs as a new ServiceAsyncTask
 * started by asyncExecute(stage, operation). Stage sProcess makes processAPI issue the SDK call
 * for the operation, and that call's listener then queues either a further sProcess step or an
 * sComplete step. mDestOpration holds the goal of the whole flow, while the operation argument
 * names only the current step. On completion, onPostExecute dismisses the progress dialog and, for
 * the authenticate, issue, reissue and delete goals, calls setResult, which may report
 * m_nSSPSErrorCode and then detaches the view.
 */
package com.evladex.herosw.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.evladex.herosw.App;
import com.evladex.herosw.R;
import com.evladex.herosw.component.Simple.CFrame;
import com.samsung.android.authfw.pass.common.args.AdditionalData;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.sdk.PassCertificateException;
import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.authfw.pass.sdk.PassUnsupportedException;
import com.samsung.android.authfw.pass.sdk.authenticator.IrisManager;
import com.samsung.android.authfw.pass.sdk.listener.ActivateLicenseListener;
import com.samsung.android.authfw.pass.sdk.listener.AuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.BindListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpIssueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpReissueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpRevokeCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpUpdateCertListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForAuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForBindListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForUnbindListener;
import com.samsung.android.authfw.pass.sdk.listener.SAConfirmListener;
import com.samsung.android.authfw.pass.sdk.listener.UnbindListener;
import com.samsung.android.authfw.pass.sdk.operation.SCertificate;
import com.samsung.android.authfw.pass.sdk.util.CertificateUtil;

import java.util.List;
import java.util.UUID;

import unnamed.StringDecoder;
import unnamed.VolleyManager;

public class IrisCertificationManager extends CFrame
{
	/**
	 * Its bytes become m_magicCode in setUserData, which is passed to the issue, reissue, update,
	 * revoke and delete certificate calls.
	 */
	public static final String STRMAGICCODE = StringDecoder.decodeStringA(1904249645,-799557485,new byte[]{},false);
	/**
	 * Used as the CMP address of the default CaInfo built in setUserData; requestCertCreationIris
	 * replaces that CaInfo with one built from its own arguments.
	 */
	public static final String CA_IP = StringDecoder.decodeStringB(-495904549,new byte[]{},-1924022694,false);
	public static final String TAG = StringDecoder.decodeStringL(-1242666516,872534612,new byte[]{},-727857219,-896803872,false);
	/**
	 * Also the "no goal" value of mDestOpration, which onPostExecute writes back as -1 after
	 * reporting a result.
	 */
	public static final int sUnknown = -1;
	// Service process
	public static final int sProcess = 0;
	/**
	 * Stage values share the numbers 0 and 1 with sPrepareBind and sBind, but a stage and an
	 * operation always travel as separate task parameters, so they do not clash.
	 */
	public static final int sComplete = 1;
	// Bind
	public static final int sPrepareBind = 0;
	public static final int sBind = 1;

	// Auth
	public static final int sPrepareAuth = 2;
	public static final int sAuth = 3;

	// Unbind
	public static final int sPrepareUnbind = 4;
	public static final int sUnbind = 5;
	public static final int sSign = 6;
	public static final int sGetState = 7;
	public static final int sConfirmSA = 8;
	public static final int sActivateLicense = 9;
	/**
	 * Certificate operations start at 101 and stay apart from the 0 to 9 flow steps; m_nIssueState
	 * and mDestOpration hold these values.
	 */
	public static final int sIssueCert = 101;
	public static final int sReissueCert = 102;
	public static final int sUpdateCert = 103;
	public static final int sRevokeCert = 104;
	public static final int sP7sign = 105;
	public static final int sP7verify = 106;
	public static final int sOcsp = 107;
	public static final int sDeleteCert = 108;
	public static final int sInfo = 109;

	/**
	 * Goal of the running flow, set by the public entry methods before the first step.
	 * onPostExecute compares it, not the completed step, to decide whether to refresh the list and
	 * report.
	 */
	public int mDestOpration = sUnknown;
	/**
	 * Filled from STRMAGICCODE in setUserData, so it stays null on device models that skip
	 * setUserData.
	 */
	public byte[] m_magicCode;

	public Context m_Context;

	/**
	 * Last list returned by updateIrisCertificateList; mSelectedCert is chosen from it by subject
	 * DN.
	 */
	public List<SCertificate> mCertificate = null;
	public SCertificate mSelectedCert = null;
	/**
	 * Also sent with authenticate. The iris success callback stores it just before it queues the
	 * follow-up step.
	 */
	public byte[] mWrappedData; //wrappedData for bind and unbind
	public byte[] mPlainData = null;
	/**
	 * Set only by the bIsInfo branch of getIrisCertSign.
	 */
	public byte[] s_PublicKey;
	public byte[] mSignature=null;


	public ProgressDialog mProgressDialog;
	public IrisManager mIris = null;
	public View mIrisView = null;


	/**
	 * Carries the CA code, CMP address and OCSP address. Issue and reissue send the code and
	 * address, while update and revoke send only the address.
	 */
	public class CaInfo
	{
		public int mCode;
		public String mAddress;
		public String mOcspAddress;
		public CaInfo(int code,String address, String ocspAddress)
		{
			this.mCode=code;
			this.mAddress=address;
			this.mOcspAddress=ocspAddress;

		}
		public int getCode()
		{
			return mCode;

		}
		public String getAddress()
		{
			return mAddress;
		}
		public String getOcspAddress()
		{
			return mOcspAddress;
		}

	}
	public CaInfo mCaInfo = null;
	public PassService mPassService = null;

	/**
	 * Set when initializeBiometric has to enable the authenticator; the next getSSPSErrorCode call
	 * then reloads the code from getState once and clears the flag.
	 */
	public boolean m_bInitSate = false;
	/**
	 * True once getState returned 0 at start-up or iris hardware was found; isIrisUse returns
	 * false while it is false.
	 */
	public boolean m_bSupport = false;
	public boolean m_bIrisLoginUse = false;


	/**
	 * These identity values feed every AuthenticateArgs build. APP_ID, APP_HASH and
	 * SERVICE_USER_ID can be replaced through the setters, and APP_VERSION and SERVICE_EVENT_ID
	 * are overwritten in setUserData.
	 */
	public String APP_HASH = StringDecoder.decodeStringC(-93212285,new byte[]{},-1642009348,-507555115,false);
	public String APP_ID = StringDecoder.decodeStringD(744136264,460986024,new byte[]{},-1881405899,false);
	public String APP_VERSION = StringDecoder.decodeStringE(1782817064,2089138570,-99792082,-1630834234,new byte[]{},false);
	public String SERVICE_USER_ID = StringDecoder.decodeStringF(-649762069,new byte[]{},823699520,562549316,-156042398,false);
	public String SERVICE_EVENT_ID =

			StringDecoder.decodeStringA(-284842243,1121184085,new byte[]{},false);
	/**
	 * unbindIrisCert switches this to a different code, and requestCertCreationIris writes this
	 * same initial value back before binding.
	 */
	public String SERVICE_BIZ_CODE = StringDecoder.decodeStringG(new byte[]{},1175734605,-462345726,false);
	/**
	 * Passed to the args and to authenticate. The three prepare listeners compare it with a
	 * constant to decide whether iris capture starts.
	 */
	public String USE_AUTHENTICATOR = StringDecoder.decodeStringF(2092904554,new byte[]{},185744363,-101994971,-1546211668,false);
	/**
	 * These four strings start from the same decoded constant, which getSSPSErrorMsg also treats
	 * as its "no message" marker.
	 */
	public String m_strRefNumber = StringDecoder.decodeStringD(-2139338870,39709419,new byte[0],-1553866518,false);
	public String m_strAuthCode = StringDecoder.decodeStringD(-2139338870,39709419,new byte[0],-1553866518,false);
	public String m_strAuthToken = StringDecoder.decodeStringD(-2139338870,39709419,new byte[0],-1553866518,false);
	/**
	 * Shared result of the last step. cancelPopup sets -9999, bind and unbind success with a
	 * result set 9999, and start-up exceptions set 1000 plus the exception type.
	 */
	public int m_nSSPSErrorCode = -1;
	public String m_strSSPSErrorMsg = StringDecoder.decodeStringD(-2139338870,39709419,new byte[0],-1553866518,false);
	/**
	 * Picks the certificate operation that onIrisIssueCert starts; requestCertCreationIris and
	 * unbindIrisCert overwrite it.
	 */
	public int m_nIssueState = sIssueCert;

	// [*] 생성자
	public IrisCertificationManager(Context context)
	{
		// The frame is built on every device, but only models in the list below get the layout and
		// the service.
		super(context);


		m_Context = context;


		// Compares the first ten characters of Build.MODEL with a fixed list. getSSPSErrorCode
		// repeats the same list, so both must change together.
		if(getDeviceModel().equals(StringDecoder.decodeStringH(new byte[]{},-2093424043,1798473276,-600074578,false))
				|| getDeviceModel().equals(StringDecoder.decodeStringH(new byte[]{},1051757474,-138752167,-842861715,false))
				|| getDeviceModel().equals(StringDecoder.decodeStringI(new byte[]{},1001441913,573551885,120333410,1426760504,false))
				||getDeviceModel().equals(StringDecoder.decodeStringH(new byte[]{},1695509282,-1510601991,1471709507,false))
				|| getDeviceModel().equals(StringDecoder.decodeStringI(new byte[]{},917205782,723888497,-356458010,-1355548241,false))
				|| getDeviceModel().equals(StringDecoder.decodeStringE(-1715915332,1768426707,1552652492,-466039285,new byte[]{},false))
				|| getDeviceModel().equals(StringDecoder.decodeStringC(-1050637274,new byte[]{},1291188600,1807692891,false))
				|| getDeviceModel().equals(StringDecoder.decodeStringJ(2010963454,1087027120,444570449,new byte[]{},false))
				|| getDeviceModel().equals(StringDecoder.decodeStringA(-502125746,-1726561345,new byte[]{},false))
				|| getDeviceModel().equals(StringDecoder.decodeStringG(new byte[]{},1391839494,1613699061,false)))
		{
			LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(StringDecoder.decodeStringL(1456866011,-1998375299,new byte[]{},-151647530,-550950927,false));
			// Inflation must come before setUserData, whose findViewById for the cancel button
			// would otherwise return null.
			inflater.inflate(R.layout.iris_view, this);
			setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			// Created before any task can run, because every ServiceAsyncTask shows it in
			// onPreExecute.
			mProgressDialog = new ProgressDialog(m_Context);
			setUserData();
			initializePass();
		}
		else
		{
			// On this path mPassService, mCaInfo and m_magicCode stay null. Only getSSPSErrorCode
			// and isIrisUse return early here without touching the service.
			m_bSupport = false;
			m_nSSPSErrorCode =-1;
			m_strSSPSErrorMsg =StringDecoder.decodeStringK(-1864222076,436648833,-295239669,new byte[]{},1904251736,false);
		}
	}

	public void setUserData()
	{
		// Default CaInfo with code 1; requestCertCreationIris later replaces it.
		mCaInfo = new CaInfo(1,CA_IP, StringDecoder.decodeStringD(792015742,333253744,new byte[]{},1748880485,false));

		APP_VERSION = App.getCurrentVersionInfo();

		// Keeps the first eight hex characters of a random UUID, for example "3f2a9c1e", so each
		// manager sends its own event ID.
		SERVICE_EVENT_ID = UUID.randomUUID().toString().substring(0, 8);

		// String.getBytes with no argument uses the platform default charset.
		m_magicCode = STRMAGICCODE.getBytes();
		// The cancel button stops capture and closes the view through cancelPopup without
		// reporting a result.
		Button btClose = (Button) findViewById(R.id.bt_cancel);
		btClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancelPopup();
			}
		});

	}

	/**
	 * Returns at most ten characters: a twelve-character model keeps its first ten, and shorter
	 * names are returned unchanged.
	 */
	private String getDeviceModel()
	{
		String deviceName = Build.MODEL;
		if(deviceName.length() > 10)
		{
			deviceName = deviceName.substring(0, 10);
		}
		return deviceName;
	}

	/**
	 * Runs one stage of one step. An AsyncTask instance can execute only once, so each next step
	 * comes from a new instance made by asyncExecute. The SDK listeners built by the getters
	 * capture this instance, and the iris listener reads its mOperation.
	 */
	public class ServiceAsyncTask extends AsyncTask<Object, Integer, Void>
	{
		public int mStage;
		public int mOperation;

		private ServiceAsyncTask()
		{
		}

		@Override
		public Void doInBackground(Object... param)
		{

			publishProgress();
			// Parameters arrive as two Integers in the order stage, operation, matching
			// asyncExecute.
			mStage = ((Integer) param[0]).intValue();
			mOperation = ((Integer) param[1]).intValue();
			// Completion tasks do no background work and exist only to reach onPostExecute.
			if (mStage == sProcess)
			{
				processAPI();
			}

			return null;
		}


		/**
		 * Runs for completion tasks too, so the dialog briefly reappears before onPostExecute
		 * dismisses it.
		 */
		@Override
		public void onPreExecute()
		{
			mProgressDialog.show();
		}

		@Override
		public void onPostExecute(Void result)
		{
			super.onPostExecute(result);
			// mStage can also become sComplete inside processAPI, as the sGetState case does,
			// which sends that same task down this branch.
			if (sComplete == mStage)
			{
				mProgressDialog.dismiss();
				// sDeleteCert already cleared mSelectedCert, so this re-scan decides whether any
				// matching certificate is still present.
				if(mDestOpration == sDeleteCert) {
					updateIrisCertificateList();
				}

				if(mDestOpration == sAuth || mDestOpration == sIssueCert || mDestOpration == sReissueCert ||mDestOpration == sDeleteCert ) {

					// After reporting, the goal is cleared so a later completion task from another
					// step does not report a second time.
					setResult();
					mDestOpration =  -1;
				}
			}
		}

		/**
		 * Runs after a prepare step succeeds. The dialog is dismissed so the iris preview is
		 * visible. With no wrapped data from the prepare step it returns and queues no further
		 * task. initializeBiometric can leave mIris null, and then capture does not start.
		 */
		private void startIdentifyWithIris()
		{
			mProgressDialog.dismiss();
			byte[] arrByteWrappedData_temp = mPassService.getWrappedData();
			if (arrByteWrappedData_temp == null)
			{
				return;
			}

			if (mIris == null)
			{
				initializeBiometric();
			}
			if (mIris != null)
			{
				mIris.startIrisAuth(mIrisView, this.getIrisListener());
			}
		}

		/**
		 * Rebuilds the additional data and AuthenticateArgs from the current identity fields on
		 * every call, then dispatches on mOperation. The bind, authenticate, unbind, prepare and
		 * CMP cases rely on their listeners to queue the next task, while the synchronous cases
		 * queue completion themselves.
		 */
		private void processAPI()
		{
			//builds
			AdditionalData.Builder a_builder =
					AdditionalData.newAdditionalBuilder(APP_ID,StringDecoder.decodeStringH(new byte[]{},1522143634,339723864,1352339011,false));
			a_builder = a_builder.addField(StringDecoder.decodeStringL(2082271871,-610356334,new byte[]{},-1907935448,2079626197,false));
			AdditionalData addtionalData = a_builder.setAdditionalData(StringDecoder.decodeStringA(-423327284,497106064,new byte[]{},false)).build();

			AuthenticateArgs.Builder args_builder = AuthenticateArgs.newAuthArgsBuilder(APP_ID,  APP_VERSION, SERVICE_USER_ID,
					SERVICE_EVENT_ID, SERVICE_BIZ_CODE, USE_AUTHENTICATOR);
			args_builder = args_builder.setAdditionalData(addtionalData.toString());
			AuthenticateArgs myargs = args_builder.buildArgs();


			switch (mOperation)
			{
				// 0. Prepare Bind
				case sPrepareBind:
					mPassService.prepareBind(myargs, this.getPrepareListener());
					break;
				case sBind:
					// mWrappedData here comes from onAuthenticationSucceeded, so bind,
					// authenticate and unbind are meant to run only after iris capture.
					mPassService.bind(this.getBindListener(), mWrappedData);
					break;
				case sPrepareAuth:
					mPassService.prepareAuthenticate(myargs, this.getPrepareForAuthenticateListener());
					break;
				case sAuth:
					mPassService.authenticate(USE_AUTHENTICATOR, this.getAuthenticateListener(), mWrappedData);
					break;
				case sPrepareUnbind:
					mPassService.prepareUnbind(myargs, this.getPrepareForUnbindListener());
					break;
				case sUnbind:
					mPassService.unbind(this.getUnbindListener(), mWrappedData);
					break;
				case sGetState:
				{
					// No listener follows this call, so setting mStage lets this same task finish
					// through onPostExecute.
					int state = mPassService.getState();
					mStage =  sComplete;
				}

				break;
				case sConfirmSA:
					mPassService.confirmSamsungAccount(this.getSAConfirmListener());
					break;
				case sActivateLicense:
					mPassService.activateLicense(this.getActivateLicenseListener());
					break;
				case sIssueCert:
				{
					// Reference number and auth code are trimmed here; requestCertCreationIris has
					// already refused blank values.
					mPassService.requestCmpIssueCert(this.getCmpIssueCertListener(), StringDecoder.decodeStringF(859363642,new byte[]{},-1265985863,-1611512695,-1562392940,false), m_strRefNumber.trim(), m_strAuthCode.trim(), mCaInfo.getCode(), mCaInfo.getAddress(), m_magicCode);
				}

				break;
				case sInfo:
				{
					// Joins the service info and app info between decoded delimiters, then
					// schedules completion.
					StringBuilder builder = new java.lang.StringBuilder();
					String strTemp = StringDecoder.decodeStringK(237300323,2147352082,-619313443,new byte[]{},1041270118,false);
					builder.append(strTemp);

					strTemp = (String) mPassService.getInfo();
					builder.append(strTemp);
					strTemp = StringDecoder.decodeStringH(new byte[]{},-404744704,1698547814,-1136620454,false);
					builder.append(strTemp);
					String strCertInfo = builder.toString();


					StringBuilder builderApp_Inf = new java.lang.StringBuilder();
					strTemp = StringDecoder.decodeStringI(new byte[]{},1448187429,-1274386136,-1597159970,-1809906506,false);
					builderApp_Inf.append(strTemp);

					strTemp =	(String) mPassService.getAppInfo();
					builderApp_Inf.append(strTemp);
					strTemp = StringDecoder.decodeStringH(new byte[]{},-404744704,1698547814,-1136620454,false);
					builderApp_Inf.append(strTemp);
					String strAppInfo = builderApp_Inf.toString();

					asyncExecute(sComplete, sInfo);
				}
				break;
				case sP7sign:
				{
					try
					{
						// Requires mSelectedCert. On either caught exception mSignature keeps its
						// earlier value, and completion is still scheduled.
						mSignature = mPassService.p7Sign(mPlainData, mSelectedCert.getCertificate());
					}
					catch (IllegalArgumentException e)
					{
						e.printStackTrace();

					}
					catch (PassCertificateException e)
					{
						e.printStackTrace();

					}

					asyncExecute(sComplete, sP7sign);
				}
				break;
				case sP7verify:
				{
					byte[] plainData = mPassService.p7Verify(mSignature);

					asyncExecute(sComplete, sP7verify);
				}
				break;
				case sReissueCert:
				{
					mPassService.requestCmpReissueCert(this.getCmpReissueCertListener(), StringDecoder.decodeStringF(859363642,new byte[]{},-1265985863,-1611512695,-1562392940,false), m_strRefNumber.trim(), m_strAuthCode.trim(), mCaInfo.getCode(), mCaInfo.getAddress(), m_magicCode);
					break;
				}
				case sUpdateCert:
				{
					mPassService.requestCmpUpdateCert(this.getCmpUpdateCertListener(), StringDecoder.decodeStringF(859363642,new byte[]{},-1265985863,-1611512695,-1562392940,false), mSelectedCert.getCertificate(), mCaInfo.getAddress(), m_magicCode);
					break;
				}
				case sRevokeCert:
				{
					mPassService.requestCmpRevokeCert(this.getCmpRevokeCertListener(), mSelectedCert.getCertificate(), 1301, mCaInfo.getAddress(), m_magicCode);
					break;
				}
				case sOcsp:
				{
					break;
				}

				case sDeleteCert:
				{
					// Deletes without waiting for a listener, then sets the code to 0 so the
					// completion for the sDeleteCert goal reports 0.
					mPassService.deleteCert(mSelectedCert.getCertificate(), m_magicCode);
					mSelectedCert = null;
					m_nSSPSErrorCode = 0;
					asyncExecute(sComplete, sDeleteCert);
					break;
				}
				default:
					// Any other operation value finishes at once as sUnknown.
					asyncExecute(sComplete, sUnknown);
					break;
			}

		}


		// Prepare Bind
		private BindListener getBindListener()
		{
			// On an error the code and its message are stored. On success with a result, the auth
			// token is kept and the code becomes 9999, which setResult then reports for an issue
			// or reissue goal.
			return new BindListener()
			{
				// Service Callback
				@Override
				public void onFinished(int errorCode, AuthenticateResult result)
				{
					// Every branch queues a completion task; bind never chains to another sProcess
					// step here.
					if (errorCode != 0) //error
					{
						m_nSSPSErrorCode = errorCode;
						m_strSSPSErrorMsg = PassServiceError.getErrorMessage(m_nSSPSErrorCode);
						asyncExecute(sComplete, sUnknown);
					}
					else
					{
						if(result != null)
						{
							String strValue = result.getAuthToken();
							m_strAuthToken = strValue;
							m_nSSPSErrorCode = 9999;
							asyncExecute(sComplete, mDestOpration);
						}
						else
						{
							m_nSSPSErrorCode = errorCode;
							m_strSSPSErrorMsg = PassServiceError.getErrorMessage(m_nSSPSErrorCode);
							asyncExecute(sComplete, sComplete);
						}
					}
				}
			};
		}

		/**
		 * Ignores errorCode and only closes the step.
		 */
		private ActivateLicenseListener getActivateLicenseListener()
		{
			return new ActivateLicenseListener()
			{
				@Override
				public void onFinished(int errorCode)
				{
					asyncExecute(sComplete, sUnknown);
				}
			};
		}

		/**
		 * Ignores errorCode and userId and only closes the step.
		 */
		private SAConfirmListener getSAConfirmListener()
		{
			return new SAConfirmListener()
			{
				@Override
				public void onFinished(int errorCode, String userId)
				{
					asyncExecute(sComplete, sUnknown);
				}
			};
		}

		/**
		 * Reused shape for all three prepare listeners: code 21 is kept as is, any other failure
		 * becomes -2, and success starts iris capture only when the authenticator matches.
		 */
		private PrepareForBindListener getPrepareListener()
		{
			return new PrepareForBindListener()
			{
				@Override
				public void onFinished(int errorCode)
				{
					if (errorCode != 0) // error
					{
						if(errorCode == 21)
							m_nSSPSErrorCode = errorCode;
						else
							m_nSSPSErrorCode = -2;
						asyncExecute(sComplete, sUnknown);
					}
					else // success
					{
						// The hash comparison is a quick pre-check; both it and equals must hold
						// before capture starts.
						if (USE_AUTHENTICATOR.hashCode() == 2287667
								&& USE_AUTHENTICATOR.equals(StringDecoder.decodeStringH(new byte[]{},1815347265,-1252675547,1049269900,false)))
						{
							startIdentifyWithIris();
						}
						else
						{
							asyncExecute(sComplete, sUnknown);
						}
					}
				}
			};
		}
		/**
		 * A success with a null result keeps the earlier m_strAuthToken.
		 */
		private AuthenticateListener getAuthenticateListener()
		{
			return new AuthenticateListener()
			{
				// Service Callback
				@Override
				public void onFinished(int errorCode, AuthenticateResult result)
				{
					if (errorCode != 0) // error
					{
						m_nSSPSErrorCode = errorCode;
						m_strSSPSErrorMsg = PassServiceError.getErrorMessage(m_nSSPSErrorCode);
						asyncExecute(sComplete, sUnknown);
					}
					else // success
					{
						if(result != null)
						{
							m_strAuthToken = result.getAuthToken();
						}
						asyncExecute(sComplete, sAuth);
					}
				}
			};
		}

		// Prepare for Authenticate

		private PrepareForAuthenticateListener getPrepareForAuthenticateListener()
		{
			// Same handling as the bind prepare listener, but compares USE_AUTHENTICATOR with its
			// own decoded constant.
			return new PrepareForAuthenticateListener()
			{
				@Override
				public void onFinished(int errorCode)
				{
					if (errorCode != 0) // error
					{
						if(errorCode == 21)
							m_nSSPSErrorCode = errorCode;
						else
							m_nSSPSErrorCode = -2;
						asyncExecute(sComplete, sUnknown);
					}
					else // success
					{
						if (USE_AUTHENTICATOR.hashCode() == 2287667
								&& USE_AUTHENTICATOR.equals(StringDecoder.decodeStringF(992001811,new byte[]{},1721458574,783850729,-1621023794,false)))
						{
							startIdentifyWithIris();
						}
						else
						{
							asyncExecute(sComplete, sUnknown);
						}
					}
				}
			};
		}

		// Prepare for Unbind

		private PrepareForUnbindListener getPrepareForUnbindListener()
		{
			// Same handling again, with its own decoded constant for the authenticator check.
			return new PrepareForUnbindListener()
			{
				@Override
				public void onFinished(int errorCode)
				{
					if (errorCode != 0) // error
					{
						if(errorCode == 21)
							m_nSSPSErrorCode = errorCode;
						else
							m_nSSPSErrorCode = -2;
						asyncExecute(sComplete, sUnknown);
					}
					else // success
					{
						if (USE_AUTHENTICATOR.hashCode() == 2287667
								&& USE_AUTHENTICATOR.equals(StringDecoder.decodeStringI(new byte[]{},-1474643786,819820391,-1614276498,-388286319,false)))
						{
							startIdentifyWithIris();
						}
						else
						{
							asyncExecute(sComplete, sUnknown);
						}
					}
				}
			};
		}
		/**
		 * Branches on whether result is null rather than on errorCode. Any non-null result is
		 * handled like a success with code 9999.
		 */
		private UnbindListener getUnbindListener()
		{
			return new UnbindListener()
			{
				// Service Callback
				@Override
				public void onFinished(int errorCode, AuthenticateResult result)
				{
					if(result != null)
					{
						String strValue = result.getAuthToken();
						m_strAuthToken = strValue;
						m_nSSPSErrorCode = 9999;
						asyncExecute(sComplete, mDestOpration);
					}
					else
					{
						m_nSSPSErrorCode = errorCode;
						asyncExecute(sComplete, sUnbind);
					}
				}
			};
		}

		/**
		 * Errors and failures re-show the dialog and end the authenticate step. Help messages only
		 * record their text and let capture go on.
		 */
		private IrisManager.IrisAuthenticateListener getIrisListener()
		{
			return new IrisManager.IrisAuthenticateListener()
			{
				@Override
				public void onAuthenticationError(int errorCode, CharSequence errString)
				{
					mProgressDialog.show();
					m_nSSPSErrorCode = errorCode;
					m_strSSPSErrorMsg = errString.toString();

					// An error and a plain failure both finish as sAuth, so onPostExecute reports
					// the stored code when the goal is authentication.
					asyncExecute(sComplete, sAuth);
				}

				@Override
				public void onAuthenticationFailed()
				{
					mProgressDialog.show();
					// notify application of failures.
					m_nSSPSErrorCode = -1;
					asyncExecute(sComplete, sAuth);
				}

				@Override
				public void onAuthenticationHelp(int helpMsgId, CharSequence helpString)
				{
					m_nSSPSErrorCode = helpMsgId;
					m_strSSPSErrorMsg = helpString.toString();
				}

				// Maps the prepare step that started capture to its follow-up: sPrepareAuth 2 goes
				// to sAuth 3, sPrepareBind 0 to sBind 1, and sPrepareUnbind 4 to sUnbind 5.
				@Override
				public void onAuthenticationSucceeded(byte[] wrappedData)
				{
					mProgressDialog.show();
					m_nSSPSErrorCode = 0;
					mWrappedData = wrappedData;
					// success.
					if (mOperation == sPrepareAuth)
					{
						asyncExecute(sProcess, sAuth);
					}
					else if (mOperation == sPrepareBind)
					{
						asyncExecute(sProcess, sBind);
					}
					else if (mOperation == sPrepareUnbind)
					{
						asyncExecute(sProcess, sUnbind);
					}


				}
			};
		}
		/**
		 * All four CMP listeners store the code and its message. For issue, update or reissue
		 * goals they refresh the list so mSelectedCert points at the new certificate, then close
		 * with the goal.
		 */
		private CmpReissueCertListener getCmpReissueCertListener()
		{
			return new CmpReissueCertListener()
			{
				@Override
				public void onFinished(int errorCode, AuthenticateResult result)
				{
					m_nSSPSErrorCode = errorCode;
					m_strSSPSErrorMsg = PassServiceError.getErrorMessage(m_nSSPSErrorCode);
					if(mDestOpration == sIssueCert || mDestOpration == sUpdateCert || mDestOpration == sReissueCert)
					{
						updateIrisCertificateList();
					}

					if (result != null)
					{
						String resultString = result.getResultMessage();
					}

					asyncExecute(sComplete, mDestOpration);
				}
			};
		}
		private CmpUpdateCertListener getCmpUpdateCertListener()
		{
			return new CmpUpdateCertListener()
			{
				@Override
				public void onFinished(int errorCode, AuthenticateResult result)
				{
					m_nSSPSErrorCode = errorCode;
					m_strSSPSErrorMsg = PassServiceError.getErrorMessage(m_nSSPSErrorCode);
					if(mDestOpration == sIssueCert || mDestOpration == sUpdateCert || mDestOpration == sReissueCert)
					{
						updateIrisCertificateList();
					}
					if (result != null)
					{
						String resultString = result.getResultMessage();
					}

					asyncExecute(sComplete, mDestOpration);
				}
			};
		}

		private CmpIssueCertListener getCmpIssueCertListener()
		{

			return new CmpIssueCertListener()
			{
				@Override
				public void onFinished(int errorCode, AuthenticateResult result)
				{
					m_nSSPSErrorCode = errorCode;
					m_strSSPSErrorMsg = PassServiceError.getErrorMessage(m_nSSPSErrorCode);
					if(mDestOpration == sIssueCert || mDestOpration == sUpdateCert || mDestOpration == sReissueCert)
					{
						updateIrisCertificateList();
					}

					if (result != null)
					{
						String resultString = result.getResultMessage();
					}
					asyncExecute(sComplete, mDestOpration);
				}
			};
		}

		/**
		 * Same as the other CMP listeners, except no result message is read.
		 */
		private CmpRevokeCertListener getCmpRevokeCertListener()
		{
			return new CmpRevokeCertListener()
			{
				@Override
				public void onFinished(int errorCode, AuthenticateResult result)
				{
					m_nSSPSErrorCode = errorCode;
					m_strSSPSErrorMsg = PassServiceError.getErrorMessage(m_nSSPSErrorCode);
					if(mDestOpration == sIssueCert || mDestOpration == sUpdateCert || mDestOpration == sReissueCert)
					{
						updateIrisCertificateList();
					}
					asyncExecute(sComplete, mDestOpration);
				}
			};
		}

		/**
		 * Builds a VolleyManager callback that turns a server reply into the next step, based on
		 * opCode and the current goal. Only whether the response is null is checked, not its
		 * content.
		 */
		public VolleyManager.Callback getServerListener(final int opCode)
		{
			return new VolleyManager.Callback()
			{
				@Override
				public void onSuccess(String response)
				{
					if(response == null)
					{

						asyncExecute(sComplete, opCode);
					}
					else
					{
						// sUnbind continues with revoke, sBind continues with the goal, and sAuth
						// continues with reissue, update or sign when one of those is the goal.
						switch (opCode)
						{
							case sUnbind :
							{
								asyncExecute(sProcess, sRevokeCert);
							}
							break;

							case sBind :
							{
								asyncExecute(sProcess, mDestOpration);
							}
							break;
							case sAuth :
							{
								if(mDestOpration == sReissueCert)
								{
									asyncExecute(sProcess, sReissueCert);
								}
								else if(mDestOpration == sUpdateCert)
								{
									asyncExecute(sProcess, sUpdateCert);
								}
								else if (mDestOpration == sP7sign)
								{
									asyncExecute(sProcess, sP7sign);
								}
								else
								{
									asyncExecute(sComplete, sUnknown);
								}
							}
							break;
							case sP7sign :
							{
								asyncExecute(sProcess, sP7sign);
							}
							break;
							default :
								asyncExecute(sComplete, sUnknown);
								break;
						}
					}
				}
			};
		}
	}// AsyncTask

	/**
	 * Starts the operation in m_nIssueState directly, with no prepare step and no iris capture.
	 */
	public void onIrisIssueCert()
	{
		mDestOpration = m_nIssueState;
		asyncExecute(sProcess, mDestOpration);
	}

	/**
	 * AsyncTask.execute on current Android runs tasks one at a time in submission order, so steps
	 * queued here never overlap.
	 */
	private void asyncExecute(int stage, int operation)
	{
		new ServiceAsyncTask().execute(Integer.valueOf(stage), Integer.valueOf(operation));
	}

	/**
	 * Returns true only when iris hardware is present and has enrolled irises. When the service
	 * authenticator is supported but not registered, or the code is 16, it enables the
	 * authenticator, sets m_bInitSate and returns with mIris still null.
	 */
	public boolean initializeBiometric()
	{
		// License activation is requested first and is not awaited.
		activatePassLicense();

		if(mPassService.isSupportedAuthenticator(StringDecoder.decodeStringF(2092904554,new byte[]{},185744363,-101994971,-1546211668,false)))
		{
			if(!mPassService.hasAuthenticator(StringDecoder.decodeStringF(2092904554,new byte[]{},185744363,-101994971,-1546211668,false)) || m_nSSPSErrorCode == 16)
			{
				m_bInitSate = true;
				mPassService.enable(StringDecoder.decodeStringF(2092904554,new byte[]{},185744363,-101994971,-1546211668,false));
				return false;
			}
		}

		mIris = IrisManager.getInstance(m_Context);

		// Hardware without enrolled irises: the authenticator is enabled and false is returned,
		// although mIris is already set at this point.
		if(mIris.isHardwareDetected() && !mIris.hasEnrolledIris())
		{
			mPassService.enable(StringDecoder.decodeStringF(2092904554,new byte[]{},185744363,-101994971,-1546211668,false));
			return false;
		}

		if(mIris.isHardwareDetected())
		{
			m_bSupport = true;
			mIrisView = findViewById(R.id.iris_preview);
			return true;
		}
		return false;
	}

	/**
	 * Sets mPassService before anything can throw, so on listed models it is never null
	 * afterwards. State 0 marks support, activates the license and loads the certificate list; any
	 * other state leaves m_bSupport unchanged.
	 */
	private void initializePass()
	{
		mPassService = PassService.getInstance(m_Context);

		try
		{
			mPassService.initialize();
			m_nSSPSErrorCode = mPassService.getState();
			if(m_nSSPSErrorCode == 0)
			{
				m_bSupport = true;
				activatePassLicense();
				updateIrisCertificateList();
			}
		}
		catch (PassUnsupportedException e)
		{
			// The device cannot support Samsung Pass API
			m_nSSPSErrorCode = 1000 + e.getType();
			// The 1000 offset lets isIrisUse tell start-up exceptions apart; for example, type 3
			// gives 1003.
			m_strSSPSErrorMsg = e.getMessage();
			m_bSupport = false;
			// The store page opens only when the type equals VERSION_NOT_SUPPORTED and differs
			// from the other two types.
			if( e.getType() != PassUnsupportedException.VENDOR_NOT_SUPPORTED
			&& e.getType() != PassUnsupportedException.DEVICE_NOT_SUPPORTED
			&& e.getType() == PassUnsupportedException.VERSION_NOT_SUPPORTED)
			{
				updateSamsungPass();
			}
		}
		catch (SecurityException e)
		{
			m_nSSPSErrorCode = -1;
			m_strSSPSErrorMsg = e.getMessage();
			m_bSupport = false;
		}
	}


	/**
	 * The request is asynchronous and its result is ignored, so callers cannot assume the license
	 * is active right after this returns.
	 */
	private void activatePassLicense()
	{
		if(!mPassService.hasActivatedLicense())
		{
			mPassService.activateLicense(new ActivateLicenseListener()
			{
				@Override
				public void onFinished(int errorCode)
				{
				}
			});
		}
	}

	/**
	 * Activates the license only after the account confirmation reports 0.
	 */
	private void confirmSamsungAccount()
	{
		mPassService.confirmSamsungAccount(new SAConfirmListener()
		{
			@Override
			public void onFinished(int errorCode, String userId)
			{
				if (errorCode == 0)
				{
					activatePassLicense();
				}
			}
		});
	}

	/**
	 * Skips reporting for -9999, the cancel code, and for 4. Otherwise it sends the decoded prefix
	 * followed by the code and resets the code to -1. The view is detached in every case.
	 */
	private void setResult() {
		if(m_nSSPSErrorCode != -9999 && m_nSSPSErrorCode != 4){
			App.getInstance().getMPCommon().sendIrisResult(StringDecoder.decodeStringD(-2139338870,39709419,new byte[0],-1553866518,false)+m_nSSPSErrorCode);
			m_nSSPSErrorCode = -1;
		}
		if( this.getParent() != null ){
			((ViewGroup) this.getParent()).removeView(this);
		}

	}

	/**
	 * The -9999 code makes setResult detach the view without sending a result.
	 */
	public void cancelPopup()
	{
		if(mIris != null)
			mIris.stopIrisAuth();
		m_nSSPSErrorCode = -9999;
		setResult();
	}




	/**
	 * Ignores its argument, starts a reissue goal with no iris step, and always returns false.
	 */
	public boolean checkIrisCertDN(String _IP) {
		mDestOpration = sReissueCert;
		asyncExecute(sProcess, mDestOpration);
		return false;
	}

	/**
	 * State 1 or 16 detaches the view and returns false. Otherwise it makes sure an iris manager
	 * exists, sets the user ID, and starts the chain of prepare-authenticate, iris capture,
	 * authenticate and completion. A return of true means the flow started, not that it succeeded.
	 */
	public boolean checkUserIris() {
		m_nSSPSErrorCode = mPassService.getState();
		if(m_nSSPSErrorCode == 1
				|| m_nSSPSErrorCode == 16) {

			if( this.getParent() != null ){
				((ViewGroup) this.getParent()).removeView(this);
			}
			return false;
		}
		if(mIris==null)
			initializeBiometric();

		if(mIris != null) {
			this.setSSPSUserID(App.getInstance().getMPCommon().getSSPSID());
			mDestOpration = sAuth;
			asyncExecute(sProcess, sPrepareAuth);
			return true;
		}else{

			if( this.getParent() != null ){
				((ViewGroup) this.getParent()).removeView(this);
			}

			return false;
		}
	}
	public boolean unbindIrisCert() {

		// Needs the service, a selected certificate and an iris manager; otherwise nothing starts.
		// It returns false either way.
		if(mPassService != null && mSelectedCert != null && mIris != null) {
			m_nIssueState = sDeleteCert;
			mDestOpration = m_nIssueState;
			SERVICE_BIZ_CODE = StringDecoder.decodeStringA(1468247257,165027691,new byte[]{},false);
			// Chain: prepare-unbind, iris capture, unbind, then completion. The sDeleteCert goal
			// makes onPostExecute refresh the list and report.
			asyncExecute(sProcess, sPrepareUnbind);
		}
		return false;
	}
	/**
	 * Deletes at once, without a flow. The selection is cleared even when nothing was deleted, and
	 * false is returned when there was no service or certificate.
	 */
	public boolean deleteIrisCert(){

		boolean bdeleted = false;
		if(mPassService != null && mSelectedCert != null) {
			bdeleted = mPassService.deleteCert(mSelectedCert.getCertificate(), m_magicCode);
		}
		mSelectedCert = null;
		return bdeleted;
	}

	public void updateSamsungPass() {
		// The cast throws ClassCastException unless the manager was built with an Activity
		// context.
		Activity activity = (Activity)m_Context;
		PassService.gotoAppStore(activity);
	}

	/**
	 * Returns a stored message once and then resets it to the marker. When no message is stored,
	 * it falls back to the message for the current code.
	 */
	public String getSSPSErrorMsg() {
		String strReturn = StringDecoder.decodeStringD(-2139338870,39709419,new byte[0],-1553866518,false);
		strReturn = m_strSSPSErrorMsg;
		if(!m_strSSPSErrorMsg.equals(StringDecoder.decodeStringD(-2139338870,39709419,new byte[0],-1553866518,false))) {
			m_strSSPSErrorMsg = StringDecoder.decodeStringD(-2139338870,39709419,new byte[0],-1553866518,false);
		}
		else {
			strReturn = PassServiceError.getErrorMessage(m_nSSPSErrorCode);
		}
		return strReturn;
	}
	/**
	 * For unlisted models it forces code -1 and the unsupported message. For listed models it
	 * refreshes from getState once after an enable, and reports 1 whenever no authenticator is
	 * registered.
	 */
	public int getSSPSErrorCode() {
		if(getDeviceModel().equals(StringDecoder.decodeStringH(new byte[]{},-2093424043,1798473276,-600074578,false))
				|| getDeviceModel().equals(StringDecoder.decodeStringH(new byte[]{},1051757474,-138752167,-842861715,false))
				|| getDeviceModel().equals(StringDecoder.decodeStringI(new byte[]{},1001441913,573551885,120333410,1426760504,false))
				||getDeviceModel().equals(StringDecoder.decodeStringH(new byte[]{},1695509282,-1510601991,1471709507,false))
				|| getDeviceModel().equals(StringDecoder.decodeStringI(new byte[]{},917205782,723888497,-356458010,-1355548241,false))
				|| getDeviceModel().equals(StringDecoder.decodeStringE(-1715915332,1768426707,1552652492,-466039285,new byte[]{},false))
				|| getDeviceModel().equals(StringDecoder.decodeStringC(-1050637274,new byte[]{},1291188600,1807692891,false))
				|| getDeviceModel().equals(StringDecoder.decodeStringJ(2010963454,1087027120,444570449,new byte[]{},false))
				|| getDeviceModel().equals(StringDecoder.decodeStringA(-502125746,-1726561345,new byte[]{},false))
				|| getDeviceModel().equals(StringDecoder.decodeStringG(new byte[]{},1391839494,1613699061,false)))
		{
		}
		else
		{
			m_bSupport = false;
			m_nSSPSErrorCode = -1;
			m_strSSPSErrorMsg =StringDecoder.decodeStringK(-1864222076,436648833,-295239669,new byte[]{},1904251736,false);
			return m_nSSPSErrorCode;
		}
		if(m_bInitSate==true)
		{
			m_nSSPSErrorCode = mPassService.getState();
			m_bInitSate = false;
		}

		if(!mPassService.hasAuthenticator(StringDecoder.decodeStringF(2092904554,new byte[]{},185744363,-101994971,-1546211668,false)))
			m_nSSPSErrorCode = 1;//enroll 계정이 없는 상태이다.


		return m_nSSPSErrorCode;
	}
	public String getSSPSAppID() {
		return APP_ID;
	}
	public String getSSPSAppHash() {
		return APP_HASH;
	}
	public String getSSPSAuthToken() {
		return m_strAuthToken;
	}
	public void setSSPSAppID(String strAppID) {
		APP_ID = strAppID;
	}

	public void setSSPSAppHash(String strAppHash) {
		APP_HASH = strAppHash;
	}

	public void setSSPSUserID(String strUserID) {
		SERVICE_USER_ID = strUserID;
	}

	public boolean getIrisLoginUse() {
		return m_bIrisLoginUse;
	}

	public void setIrisLoginUse(boolean bIrisLoginUse) {
		m_bIrisLoginUse = bIrisLoginUse;
	}


	/**
	 * True only when a certificate whose subject DN holds both decoded substrings is found now.
	 * The check is strictly greater than 1000, so a code of exactly 1000 falls through to the
	 * m_bSupport check, which initializePass also cleared.
	 */
	public boolean isIrisUse() {
		boolean isSuccess = false;
		if(m_nSSPSErrorCode > 1000) { //예외처리
			return isSuccess;
		}
		if(!m_bSupport)
			return isSuccess;

		m_nSSPSErrorCode = mPassService.getState();
		// Cleared first so that a certificate chosen earlier does not count when the state is not
		// 0 or no authenticator is registered.
		mSelectedCert = null;
		if(m_nSSPSErrorCode == 0)
		{
			if(mPassService.hasAuthenticator(StringDecoder.decodeStringF(2092904554,new byte[]{},185744363,-101994971,-1546211668,false)))
				updateIrisCertificateList();
		}

		if(mSelectedCert != null) isSuccess = true;

		return isSuccess;
	}
	/**
	 * Uses its own PassService reference; an initialize failure is printed and the scan goes on.
	 * Filters by a decoded name, type 1 and the authenticator. Among the results, the last
	 * certificate whose subject DN contains both decoded substrings becomes mSelectedCert.
	 */
	public void updateIrisCertificateList()
	{
		PassService mPassService_i = null;
		try
		{
			mPassService_i = PassService.getInstance(m_Context);
			mPassService_i.initialize();
		}
		catch (PassUnsupportedException e)
		{
			e.printStackTrace();
		}
		// CertificateFilter를 설정합니다.


		CertificateUtil.CertificateFilter certificateListConfig = new CertificateUtil.CertificateFilter();


		certificateListConfig.setFilterName( StringDecoder.decodeStringE(-612957212,-1704730353,-2092690884,-960726057,new byte[]{},false));
		certificateListConfig.setFilterType(1);
		// for Samsung Biometic
		certificateListConfig.setAuthenticator(StringDecoder.decodeStringF(2092904554,new byte[]{},185744363,-101994971,-1546211668,false));



		try
		{

			mCertificate = mPassService_i.getCertificate(certificateListConfig);
		} catch (SecurityException e) {
			e.printStackTrace();
			// On a SecurityException both mCertificate and mSelectedCert keep their previous
			// values.
			return;
		}

		// When nothing matches, mSelectedCert is left as it was; isIrisUse and sDeleteCert clear
		// it before calling.
		if(mCertificate != null && mCertificate.size() > 0)
		{
			for (SCertificate sCertificate : mCertificate)
			{
				if (sCertificate.getCertificate().getSubjectDN().getName().contains(StringDecoder.decodeStringA(1365148212,-1969091367,new byte[]{},false))
						&& (sCertificate.getCertificate().getSubjectDN().getName().contains(StringDecoder.decodeStringG(new byte[]{},1748868473,2056645010,false))) )
					mSelectedCert = sCertificate;
			}
		}
	}
	public void requestCertCreationIris(String sRefnum, String sActCode, String sCaInfo, int nCaCode, String sSvrDate){
		// The existing certificate is deleted before the inputs are checked, so a blank reference
		// number still removes it.
		deleteIrisCert();

		// The CMP address is sCaInfo, then a decoded separator, then nCaCode; the CaInfo code
		// stays 1.
		mCaInfo = new CaInfo(1, sCaInfo+ StringDecoder.decodeStringI(new byte[]{},-103266499,-806226425,-10216892,-201548131,false) + nCaCode, StringDecoder.decodeStringD(792015742,333253744,new byte[]{},1748880485,false));

		m_strRefNumber = sRefnum;
		m_strAuthCode = sActCode;

		if(m_strRefNumber.trim() == null || m_strRefNumber.trim().length() == 0 || m_strAuthCode.trim() == null || m_strAuthCode.trim().length() == 0)
			return;
		// sSvrDate chooses between issue and reissue by comparing it with two decoded constants.
		// Any other value leaves m_nIssueState and mDestOpration as they were.
		if(sSvrDate.equals(StringDecoder.decodeStringK(1974097037,1108621894,-132813505,new byte[]{},1526603175,false)))
		{
			m_nIssueState = sIssueCert;
			mDestOpration = m_nIssueState;
		}
		else if(sSvrDate.equals(StringDecoder.decodeStringJ(-1465736275,948058339,-1132477725,new byte[]{},false)))
		{
			m_nIssueState = sReissueCert;
			mDestOpration = m_nIssueState;
		}
		SERVICE_BIZ_CODE = StringDecoder.decodeStringG(new byte[]{},1175734605,-462345726,false);
		// Chain: prepare-bind, iris capture, bind, then completion, which reports the goal's
		// result.
		asyncExecute(sProcess, sPrepareBind);
	}
	/**
	 * Requires mSelectedCert. With bIsInfo true it signs through the two-argument p7Sign and
	 * caches the public key, printing any exception and returning null. With false it builds fresh
	 * AuthenticateArgs and uses the three-argument p7Sign.
	 */
	public byte[] getIrisCertSign(byte[] msgbyte, boolean bIsInfo){
		byte[] sign = null;
		if(bIsInfo)
		{
			try {
				sign = mPassService.p7Sign(msgbyte, mSelectedCert.getCertificate());

				byte[] byteTemp = mSelectedCert.getCertificate().getPublicKey().getEncoded();

				// An encoded key shorter than 294 bytes is kept whole. Otherwise the first 24
				// bytes are dropped, so a 294-byte encoding becomes 270 bytes.
				if(byteTemp.length < 294)
					s_PublicKey = byteTemp;
				else
				{
					//DER(Distinguished Encoding Rule) 인코딩 방식으로 다시 만든다.
					byte[] iris_Resave = new byte[byteTemp.length-24];

					System.arraycopy(byteTemp, 24, iris_Resave, 0, byteTemp.length - 24);
					s_PublicKey = iris_Resave;
				}
			}
			catch(IllegalArgumentException e)
			{
				e.printStackTrace();
			}
			catch (PassCertificateException e)
			{
				e.printStackTrace();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			AdditionalData.Builder a_builder =
					AdditionalData.newAdditionalBuilder(APP_ID,StringDecoder.decodeStringK(1974097037,1108621894,-132813505,new byte[]{},1526603175,false));
			a_builder = a_builder.addField(StringDecoder.decodeStringJ(-1465736275,948058339,-1132477725,new byte[]{},false));
			AdditionalData addtionalData = a_builder.setAdditionalData(StringDecoder.decodeStringJ(-1465736275,948058339,-1132477725,new byte[]{},false)).build();
			AuthenticateArgs.Builder args_builder = AuthenticateArgs.newAuthArgsBuilder(this.APP_ID,  this.APP_VERSION, this.SERVICE_USER_ID,
					this.SERVICE_EVENT_ID, this.SERVICE_BIZ_CODE, this.USE_AUTHENTICATOR);
			args_builder = args_builder.setAdditionalData(addtionalData.toString());
			AuthenticateArgs myargs = args_builder.buildArgs();
			sign = mPassService.p7Sign(msgbyte, mSelectedCert.getCertificate(), myargs);

		}

		return sign;
	}
	/**
	 * Returns null until a bIsInfo signing has cached a key.
	 */
	public byte[] getIrisCertPublicKey(){
		return s_PublicKey;
	}
	/**
	 * Returns the marker string when no certificate is selected. Otherwise it returns the subject
	 * DN with four decoded replacements applied in order, so an earlier replacement can change
	 * what a later one matches.
	 */
	public String getIrisCertDN(){
		String dn = StringDecoder.decodeStringD(-2139338870,39709419,new byte[0],-1553866518,false);
		if(mSelectedCert != null) {
			dn = mSelectedCert.getCertificate().getSubjectDN().getName();


			dn = dn.replace(StringDecoder.decodeStringD(141578782,101061562,new byte[]{},1469321260,false), StringDecoder.decodeStringB(-492025800,new byte[]{},-1704114850,false));
			dn = dn.replace(StringDecoder.decodeStringF(-1286811144,new byte[]{},-969537234,2083510966,-329708063,false), StringDecoder.decodeStringE(1013197972,-1795013893,-386900490,1217452840,new byte[]{},false));
			dn = dn.replace(StringDecoder.decodeStringG(new byte[]{},-228854910,228366145,false), StringDecoder.decodeStringE(1844273481,-665131474,703228370,-922189905,new byte[]{},false));
			dn = dn.replace(StringDecoder.decodeStringG(new byte[]{},381422373,-388707363,false), StringDecoder.decodeStringI(new byte[]{},1329761926,377266629,760418713,774372702,false));
		}
		return dn;
	}
}
