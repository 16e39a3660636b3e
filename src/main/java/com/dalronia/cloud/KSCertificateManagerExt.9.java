package com.dalronia.cloud;

import com.lumensoft.ks.KSCertificate;
import com.lumensoft.ks.KSException;
import com.lumensoft.ks.KSNative;
import com.lumensoft.ks.KSPkcs8Util;
import com.lumensoft.ks.KSX509Util;
import com.dalronia.securedata.ProtectedData;
import com.yettiesoft.cloud.Client;
import com.yettiesoft.cloud.IncorrectPasscodeException;
import com.yettiesoft.cloud.InvalidCertificateException;
import com.yettiesoft.cloud.NotCachedCertificateException;
import com.yettiesoft.cloud.models.CertificateInfo;
import com.yettiesoft.cloud.models.ExportedCertificate;
import com.yettiesoft.cloud.models.NationData;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * @brief 공동인증서 매니저 확장 클래스
 * @details 공동인증서 관련 기능을 제공하는 매니저 확장 클래스, 핀번호를 입력 받아 서명을 수행하거나 클라우드로부터 인증서를 발급받는 등의 기능을 제공한다.
 */
public class KSCertificateManagerExt {

    /**
     * The calling screen implements this delegate. requireCode asks for a passcode of the given
     * input type and must call exactly one of onSubmit or onCancel.
     */
    public interface Delegate {
        void requireCode(CodeType type, Consumer<ProtectedData> onSubmit, Runnable onCancel);

        void showStatus(Status stat, String msg, Runnable onSubmit, Runnable onCancel);

        /**
         * showPasscode tells the implementer whether passcode entry is part of the billing step.
         */
        void doBill(BillInfo billInfo, Runnable onSubmit, Runnable onCancel, boolean showPasscode);
    }

    public enum CodeType {
        NUMBER,
        QWERTY
    }

    public enum Status {
        SWITCH_ISSUE,
        SWITCH_UPDATE
    }

    public enum RenewalType {
        RENEW,
        CONVERSION_RENEW
    }

    /**
     * All cache lookups, list refreshes and nation code queries go through this single client.
     */
    public final Client client = new Client();

    /**
     * @brief 보유한 공동인증서 목록
     */
    public List<KSCertificateExt> certs = new ArrayList<>();
    /**
     * This one instance is passed to getCachedCertificate and later unwraps key and secret from
     * the returned certificates, so both steps must use the same object.
     */
    private SecureDataImpl secureData = new SecureDataImpl();

    /**
     * @brief 전자서명 수행 캐시
     * @details 비밀번호를 미리 입력받고 클라이언트 내부 스토리지에 저장되어 있는 인증서를 사용하여 서명 생성을 수행한다.
     * @param certId 인증서 id
     * @param pkcs1Hash 서명할 해시 데이터
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 인증서 개인키를 이용하여 생성한 KSCMS 서명값
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public byte[] briefSignHashCache(String certId, byte[] pkcs1Hash, ProtectedData passcode) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        // The id must already be in certs before the cache is queried. A list that has not been
        // loaded, or has just been cleared, rejects even a cached id. The loop keeps scanning
        // after a match, so duplicate ids do not change the outcome.
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            // The passcode is cleared before throwing so the secret does not outlive a rejected
            // call.
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            // Only one id is requested, so pers[0] is taken to be that certificate.
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        // The passcode is wiped as soon as the cache has consumed it, before the key is decrypted.
        passcode.clear();
        // Key and secret arrive wrapped and are unwrapped through secureData before decryption. A
        // null key from decryptPriKey is treated as failure.
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }
        // The buffer is the input length plus 4096, and the native call writes into it and returns
        // the length written. A negative length means failure. For example, a 32-byte hash gets a
        // 4128-byte buffer.
        byte[] retBuf = new byte[pkcs1Hash.length + 4096];
        int retLen = KSNative.getInstance().BriefSignHash(retBuf, pkcs1Hash, cert, rawKey);
        if(retLen < 0)
        {
            throw new KSException(-1101);
        }

        // The copy trims the buffer to exactly retLen bytes, so callers never see the unused tail.
        byte[] plain = new byte[retLen];
        System.arraycopy(retBuf, 0, plain, 0, plain.length);

        return plain;
    }

    /**
     * This works like briefSignHashCache but signs a whole vector with one key load and one
     * passcode.
     */
    public Vector<byte[]> briefMultiSignHashCache(String certId, Vector<byte[]> pkcs1Hashs, ProtectedData passcode) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        Vector<byte[]> multiSignData = new Vector<byte[]>();

        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }

        // Each hash is signed on its own with the same key, and output order follows input order.
        // A null entry aborts the whole batch with no partial result. An empty vector gives an
        // empty result.
        for(byte[] hash : pkcs1Hashs){
            if(hash == null)
            {
                throw new KSException(-4001);
            }
            byte[] retBuf = new byte[hash.length + 4096];
            int retLen = KSNative.getInstance().BriefSignHash(retBuf, hash, cert, rawKey);
            if(retLen < 0)
            {
                throw new KSException(-1101);
            }

            byte[] plain = new byte[retLen];
            System.arraycopy(retBuf, 0, plain, 0, plain.length);
            multiSignData.add(plain);
        }
        return multiSignData;
    }

    /**
     * This works like briefSignHashCache, but the native call also gets attribute alongside each
     * hash.
     */
    public byte[] koscomCMSSignHashCache(String certId, byte[] pkcs1Hash, byte[] attribute, ProtectedData passcode) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }
        byte[] retBuf = new byte[pkcs1Hash.length + 4096];

        // The same attribute is passed unchanged to the native call along with the hash.
        int retLen = KSNative.getInstance().KoscomSignHash(retBuf, pkcs1Hash, attribute, cert, rawKey);
        if(retLen < 0)
        {
            throw new KSException(-1101);
        }

        byte[] plain = new byte[retLen];
        System.arraycopy(retBuf, 0, plain, 0, plain.length);

        return plain;
    }

    /**
     * This is the batch form of koscomCMSSignHashCache, loading the key once for every hash.
     */
    public Vector<byte[]> koscomCMSMultiSignHashCache(String certId, Vector<byte[]> pkcs1Hashs, byte[] attribute, ProtectedData passcode) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        Vector<byte[]> multiSignData = new Vector<byte[]>();

        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }

        for(byte[] hash : pkcs1Hashs){
            if(hash == null)
            {
                throw new KSException(-4001);
            }
            byte[] retBuf = new byte[hash.length + 4096];
            // Every hash in the batch is signed with the same attribute.
            int retLen = KSNative.getInstance().KoscomSignHash(retBuf, hash, attribute,cert, rawKey);
            if(retLen < 0)
            {
                throw new KSException(-1101);
            }

            byte[] plain = new byte[retLen];
            System.arraycopy(retBuf, 0, plain, 0, plain.length);
            multiSignData.add(plain);
        }

        return multiSignData;
    }

    /**
     * @brief 다중 전자서명 수행 캐시
     * @details 비밀번호를 미리 입력받고 클라이언트 내부 스토리지에 저장되어 있는 인증서를 사용하여 다중으로 서명 생성을 수행한다.
     * @param certId 인증서 id
     * @param plains 서명할 데이터 목록
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 인증서 개인키를 이용하여 생성한 KSCMS 서명값 목록
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public Vector<byte[]> CMSMultiSignWithSigningTimeCache(String certId, Vector<byte[]> plains, ProtectedData passcode, String signingTime) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        // Plain data is signed rather than hashes, each signature carrying the given signing time.
        Vector<byte[]> multiSignData = new Vector<byte[]>();
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }

        for(byte[] plain : plains){
            if(plain == null)
            {
                throw new KSException(-4001);
            }
            byte[] retBuf = new byte[plain.length + 4096];
            // signingTime must be non-null. It is converted with the platform default charset on
            // every iteration.
            int retLen = KSNative.getInstance().CMSSignWithSigningTime(retBuf, plain, cert, rawKey, signingTime.getBytes());
            if(retLen < 0)
            {
                throw new KSException(-1101);
            }

            byte[] retSig = new byte[retLen];
            System.arraycopy(retBuf, 0, retSig, 0, retSig.length);

            multiSignData.add(retSig);
        }

        return multiSignData;
    }

    /**
     * @brief 마이데이터서비스 전자서명 수행 캐시
     * @details 비밀번호를 미리 입력받고 클라이언트 내부 스토리지에 저장되어 있는 인증서를 사용하여 다중으로 서명 생성을 수행한다.
     * @param certId 인증서 id
     * @param plains 서명할 데이터 목록
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 첫 항목은 인증서 발급기관 이름, 그 뒤는 인증서 개인키를 이용하여 생성한 KSCMS 서명값 목록
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public Vector<byte[]> MydataSignCache(String certId, Vector<byte[]> plains, ProtectedData passcode, String signingTime) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        Vector<byte[]> multiSignData = new Vector<byte[]>();
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }

        // The certificate is parsed with an empty password only to read its issuer organisation.
        // Any parse error is mapped to one KSException code.
        KSCertificate ksCert;
        try {
            ksCert = new KSCertificate(cert, "");
        } catch (Exception e) {
            e.printStackTrace();
            throw new KSException(-213);
        }

        // Element 0 of the result is the issuer organisation bytes, and signatures start at index
        // 1. Three plains give a vector of four entries.
        multiSignData.add(ksCert.getIssuerOrg().getBytes());

        // Signing begins only after the issuer entry is added, so a failure here discards that
        // entry too.
        for(byte[] plain : plains){
            if(plain == null)
            {
                throw new KSException(-4001);
            }
            byte[] retBuf = new byte[plain.length + 4096];
            int retLen = KSNative.getInstance().CMSSignWithSigningTime(retBuf, plain, cert, rawKey, signingTime.getBytes());
            if(retLen < 0)
            {
                throw new KSException(-1101);
            }

            byte[] retSig = new byte[retLen];
            System.arraycopy(retBuf, 0, retSig, 0, retSig.length);

            multiSignData.add(retSig);
        }

        return multiSignData;
    }

    /**
     * @brief 전자서명 수행 with signing time 캐시
     * @details 비밀번호를 미리 입력받고 클라이언트 내부 스토리지에 저장되어 있는 인증서를 사용하여 서명 생성을 수행한다.
     * @param certId 인증서 id
     * @param pkcs1Hash 서명할 해시 데이터
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 인증서 개인키를 이용하여 생성한 KSCMS 서명값
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public byte[] CMSSignHashWithSigningTimeCache(String certId, byte[] pkcs1Hash, ProtectedData passcode) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }

        byte[] retBuf = new byte[pkcs1Hash.length + 4096];
        // Unlike the plain-data variant, no signing time is passed, so the native call chooses it.
        int retLen = KSNative.getInstance().CMSSignHashWithSigningTime(retBuf, pkcs1Hash, cert, rawKey);
        if(retLen < 0)
        {
            throw new KSException(-1101);
        }

        byte[] plain = new byte[retLen];
        System.arraycopy(retBuf, 0, plain, 0, plain.length);

        return plain;
    }

    /**
     * @brief 다중 전자서명 수행 with signing time 캐시
     * @details 비밀번호를 미리 입력받고 클라이언트 내부 스토리지에 저장되어 있는 인증서를 사용하여 다중으로 서명 생성을 수행한다.
     * @param certId 인증서 id
     * @param pkcs1Hashs 서명할 해시 데이터 목록
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 인증서 개인키를 이용하여 생성한 KSCMS 서명값 목록
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public Vector<byte[]> CMSMultiSignHashWithSigningTimeCache(String certId, Vector<byte[]> pkcs1Hashs, ProtectedData passcode) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        Vector<byte[]> multiSignData = new Vector<byte[]>();

        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            passcode.clear();
            throw new KSException(-4002);
        }

        byte[] passcodeData = passcode.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcodeData, this.secureData);
        } catch (NotCachedCertificateException e) {
            passcode.clear();
            throw new KSException(-4005);
        }

        passcode.clear();
        byte[] rawKey = decryptPriKey(this.secureData.getData(pers[0].getKey()), this.secureData.getData(pers[0].getSecret()));
        byte[] cert = pers[0].getCertificate();
        if(rawKey == null){
            throw new KSException(-1001);
        }

        // Each hash is signed in input order, and a null entry aborts the whole batch.
        for(byte[] pkcs1Hash : pkcs1Hashs){
            if(pkcs1Hash == null)
            {
                throw new KSException(-4001);
            }
            byte[] retBuf = new byte[pkcs1Hash.length + 4096];
            int retLen = KSNative.getInstance().CMSSignHashWithSigningTime(retBuf, pkcs1Hash, cert, rawKey);
            if(retLen < 0)
            {
                throw new KSException(-1101);
            }

            byte[] retSig = new byte[retLen];
            System.arraycopy(retBuf, 0, retSig, 0, retSig.length);
            multiSignData.add(retSig);
        }


        return multiSignData;
    }

    /**
     * @brief 랜덤 키(ckeyid) 조회 캐시
     * @details 인증서 정보에 따른 ckeyid를 조회한다.
     * @param certId 인증서 id
     * @param password 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 조회된 인증서의 cckeyid 값
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public byte[] getRandomCache(String certId, ProtectedData password) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            password.clear();
            throw new KSException(-4002);
        }

        // The password is cleared on the not-cached path and right after the lookup, before key
        // material is read.
        byte[] passcode = password.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcode, this.secureData);
        } catch (NotCachedCertificateException e) {
            password.clear();
            throw new KSException(-4005);
        }
        password.clear();
        byte[] encPriKey = this.secureData.getData(pers[0].getKey());
        byte[] secKey = this.secureData.getData(pers[0].getSecret());
        KSPkcs8Util util = new KSPkcs8Util();

        // The random key is derived from the wrapped private key and its secret. A null result is
        // treated as failure.
        byte[] random_key = util.getRandom(encPriKey, secKey);

        if(random_key == null)  {
            throw new KSException(-1001);
        }

        // A new array is returned, so the caller's copy is distinct from the one getRandom
        // produced.
        byte[] random_key_ret = new byte[random_key.length];
        System.arraycopy(random_key, 0, random_key_ret, 0, random_key.length);

        return random_key_ret;
    }

    /**
     * @brief 지정한 공동인증서가 등록한 공동인증서인지 검증 캐시
     * @details 지정한 검증 데이터가 등록한 인증서의 것인지 검증한다.
     * @param certId 인증서 id
     * @param msg DN을 암호화한 데이터 값
     * @param password 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @return 검증 결과
     * @throws KSException : ksb base error
     * @throws IncorrectPasscodeException : 입력한 인증서 비밀번호가 맞지 않는 경우 발생하는 예외 클래스
     * @throws InvalidCertificateException : 클라이언트 내부 스토리지에 접근하는데 발생한 예외 클래스
     */
    public int selfUserVerifyCache(String certId, ProtectedData msg, ProtectedData password) throws KSException, IncorrectPasscodeException, InvalidCertificateException {
        // Both msg and password are cleared when the id is rejected.
        boolean containedCertId = false;
        for(KSCertificateExt cert : this.certs){
            if(cert.getId() != null && cert.getId().equals(certId)){
                containedCertId = true;
            }
        }
        if(containedCertId == false){
            password.clear();
            msg.clear();
            throw new KSException(-4002);
        }

        // msgBytes is read before the lookup and passed to the verifier. Both inputs are cleared
        // only after selfUserByteVerify has run.
        byte[] passcode = password.getData();
        byte[] msgBytes = msg.getData();
        ExportedCertificate[] pers;
        try{
            pers = this.client.getCachedCertificate(new String[] { certId }, passcode, this.secureData);
        } catch (NotCachedCertificateException e) {
            password.clear();
            msg.clear();
            throw new KSException(-4005);
        }
        KSPkcs8Util util = new KSPkcs8Util();

        // The verifier's integer is returned as is, so its meaning is whatever selfUserByteVerify
        // defines.
        int verifyResult = util.selfUserByteVerify(pers[0].getCertificate(), this.secureData.getData(pers[0].getKey()), msgBytes, this.secureData.getData(pers[0].getSecret()));
        password.clear();
        msg.clear();

        return verifyResult;
    }

        /**
         * @brief 인증서 바이너리 불러오기
         * @details 캐시된 인증서의 바이너리를 불러온다.
         * @param certId 인증서 id
         * @return 인증서 바이너리, 캐시되지 않은 경우 null
         */
        public byte[] getCertificate(String certId)
    {
        try{
            // Only a certificate missing from the cache yields null. Other client exceptions are
            // not caught here.
            return this.client.getCachedCertBinary(new String[] { certId });
        } catch (NotCachedCertificateException e) {
            return null;
        }
    }

    /**
     * @brief 인증서 공개키 추출
     * @details 인증서 바이너리에서 주체 공개키를 추출한다.
     * @param certBytes 인증서 바이너리
     * @return 공개키
     */
    public byte[] getPublicKey(byte[] certBytes)
    {
        // A null input returns null without parsing.
        if(certBytes == null){
            return null;
        }

        KSX509Util x509 ;
        byte[] pubKeyBuf;
        try {
            x509 = new KSX509Util(certBytes);
            pubKeyBuf = x509.getSubjectPublicKey_ByteArray();
        } catch (KSException e) {
            // A parse failure also returns null, so callers cannot tell it apart from a null
            // input.
            pubKeyBuf = null;
        }

        return pubKeyBuf;
    }

    /**
     * @brief CMS 서명 수행 확장
     * @details 캐시된 인증서로 CMS 서명을 시도하고, 실패하면 인증서 목록을 다시 받아온 뒤 CMS 서명을 수행한다.
     * @param certId 인증서 id
     * @param plain 서명할 데이터
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @param doesRequireApiAfterBio 생체데이터 캐시 재수행 여부
     * @param onSubmit 서명을 생성한 이후 실행하는 콜백 함수
     * @param onCancel 서명 생성을 포기한 경우 실행하는 콜백 함수
     */
    public void koscomCMSSignExt(String certId, byte[] plain, ProtectedData passcode, boolean doesRequireApiAfterBio, BiConsumer<byte[], Integer> onSubmit, Consumer<Exception> onCancel){
        // Result code 0 means the signature came from the cache. Result code 1 means it was made
        // after the certificate list was refreshed. On the cache path onSubmit runs on the calling
        // thread. Failures and the refresh path go through runOnUiThread.
        try{
            byte[] plainSignature = this.koscomCMSSignCache(certId, plain, passcode);
            if(plainSignature != null){
                passcode.clear();
                onSubmit.accept(plainSignature, 0);
            } else {
                passcode.clear();
                onCancel.accept(new KSException(-1101));
            }
        } catch (KSException e) {
            // With doesRequireApiAfterBio set, a failure is reported as is and never retried.
            // Otherwise certs is rebuilt from the client list and the sign is attempted once more.
            // The passcode is left uncleared in that branch because the retry passes it on.
            if(doesRequireApiAfterBio){
                passcode.clear();
                runOnUiThread(() -> {
                    onCancel.accept(e);
                });
            } else {
                // certs is emptied before the asynchronous refresh. Until the callback refills it,
                // every cache method here rejects any id at the membership check.
                this.certs.clear();
                client.getCertificateListInfo((certList, doesUseBio) -> {
                    for(CertificateInfo cert : certList){
                        this.certs.add(new KSCertificateExt(cert, doesUseBio, BioSharedPreferences.getInstance().hasBio(cert.getId())));
                    }
                    this.koscomCMSSign(certId, plain, passcode, (certSignature) -> {
                        runOnUiThread(() -> {
                            onSubmit.accept(certSignature, 1);
                        });
                    }, onCancel);
                }, onCancel);
            }
        } catch (IncorrectPasscodeException e) {
            if(doesRequireApiAfterBio){
                passcode.clear();
                runOnUiThread(() -> {
                    onCancel.accept(e);
                });
            } else {
                this.certs.clear();
                client.getCertificateListInfo((certList, doesUseBio) -> {
                    for(CertificateInfo cert : certList){
                        this.certs.add(new KSCertificateExt(cert, doesUseBio, BioSharedPreferences.getInstance().hasBio(cert.getId())));
                    }
                    this.koscomCMSSign(certId, plain, passcode, (certSignature) -> {
                        runOnUiThread(() -> {
                            onSubmit.accept(certSignature, 1);
                        });
                    }, onCancel);
                }, onCancel);
            }
        } catch (InvalidCertificateException e) {
            // An invalid certificate is never retried, whatever doesRequireApiAfterBio says.
            passcode.clear();
            runOnUiThread(() -> {
                onCancel.accept(e);
            });
        }
    }

    /**
     * @brief CMS 다중 서명 수행 확장
     * @details 캐시된 인증서로 CMS 다중 서명을 시도하고, 실패하면 인증서 목록을 다시 받아온 뒤 CMS 다중 서명을 수행한다.
     * @param certId 인증서 id
     * @param plains 서명할 데이터 목록
     * @param passcode 클라이언트 내부 스토리지에서 인증서를 불러오는데 필요한 비밀번호 정보
     * @param doesRequireApiAfterBio 생체데이터 캐시 재수행 여부
     * @param onSubmit 서명을 생성한 이후 실행하는 콜백 함수
     * @param onCancel 서명 생성을 포기한 경우 실행하는 콜백 함수
     */
    public void koscomCMSMultiSignExt(String certId, Vector<byte[]> plains, ProtectedData passcode, boolean doesRequireApiAfterBio, BiConsumer<Vector<byte[]>, Integer> onSubmit, Consumer<Exception> onCancel){
        // An empty result counts as failure and goes to onCancel instead of onSubmit.
        Vector<byte[]> multiSignature = new Vector<byte[]>();
        try{
            multiSignature = this.koscomCMSMultiSignCache(certId, plains, passcode);
            if(!multiSignature.isEmpty()){
                passcode.clear();
                onSubmit.accept(multiSignature, 0);
            } else {
                passcode.clear();
                onCancel.accept(new KSException(-1101));
            }
        } catch (KSException e) {
            if(doesRequireApiAfterBio){
                passcode.clear();
                runOnUiThread(() -> {
                    onCancel.accept(e);
                });
            } else {
                this.certs.clear();
                client.getCertificateListInfo((certList, doesUseBio) -> {
                    for(CertificateInfo cert : certList){
                        this.certs.add(new KSCertificateExt(cert, doesUseBio, BioSharedPreferences.getInstance().hasBio(cert.getId())));
                    }
                    // The first argument of the callback is dropped; only the signature list
                    // reaches onSubmit, tagged with result code 1.
                    this.koscomCMSMultiSign(certId, plains, passcode, (__, certSignatures) -> {
                        runOnUiThread(() -> {
                            onSubmit.accept(certSignatures, 1);
                        });
                    }, onCancel);
                }, onCancel);
            }
        } catch (IncorrectPasscodeException e) {
            if(doesRequireApiAfterBio){
                passcode.clear();
                runOnUiThread(() -> {
                    onCancel.accept(e);
                });
            } else {
                this.certs.clear();
                client.getCertificateListInfo((certList, doesUseBio) -> {
                    for(CertificateInfo cert : certList){
                        this.certs.add(new KSCertificateExt(cert, doesUseBio, BioSharedPreferences.getInstance().hasBio(cert.getId())));
                    }
                    this.koscomCMSMultiSign(certId, plains, passcode, (__, certSignatures) -> {
                        runOnUiThread(() -> {
                            onSubmit.accept(certSignatures, 1);
                        });
                    }, onCancel);
                }, onCancel);
            }
        } catch (InvalidCertificateException e) {
            passcode.clear();
            runOnUiThread(() -> {
                onCancel.accept(e);
            });
        }
    }

    /**
     * @brief 클라이언트 인증서 목록에서 특정 인증서의 순번 확인
     * @details 클라이언트 내부 인증서 목록에서 SubjectDN이 일치하는 인증서의 목록 내 순번을 확인한다.
     * @param subjectDN 인증서 SubjectDN
     * @return 클라이언트 내부 인증서 목록에서의 순번 값
     * @throws KSException : ksb base error
     */
    public int getCertIdxBySubjectDN(String subjectDN) throws KSException {
        // This is a linear search that returns the first case-insensitive SubjectDN match, or -1
        // when none matches. The index stays valid only until certs is next cleared and rebuilt.
        for(int i=0; i<this.certs.size(); i++){
            if(certs.get(i).getSubject().equalsIgnoreCase(subjectDN)){
                return i;
            }
        }
        return -1;
    }

    /**
     * This forwards directly to the client, which runs the callbacks.
     */
    public void getNationCodeList(Consumer<NationData[]> onSubmit, Consumer<Exception> onCancel){
        this.client.getNationCodeList(onSubmit, onCancel);
    }

    private void checkInitCmp(){}

    public boolean saveCertLocal(ProtectedData passcode){
        return false;
    }
}
