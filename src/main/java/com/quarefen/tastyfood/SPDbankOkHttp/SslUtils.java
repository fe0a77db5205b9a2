/*
 * Configures TLS trust for an HttpsURLConnection or an OkHttpClient.Builder passed in as a plain
 * Object, and checks WebView certificate errors. ignoreSsl installs PinnedCertTrustManager, which
 * accepts a server only when its leaf certificate's public key matches PINNED_PUBLIC_KEY, and also
 * sets a hostname verifier that accepts every host. ignoreSslForSdkExternal installs
 * TrustAllManager, which hands every check to the platform's default trust manager. handleSslError
 * runs the same key comparison for a WebView certificate. Any other object type is logged but left
 * unconfigured.
 */
package com.quarefen.tastyfood.SPDbankOkHttp;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.webkit.SslErrorHandler;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * @ClassName: SslUtils
 * @Function: ssl证书
 */
public class SslUtils {

    /**
     * Wraps a TrustAllManager in a fresh TLS SSLContext and installs its socket factory on the
     * target. Exceptions from SSLContext creation or init reach the caller, while failures while
     * installing are only printed. OkHttp is given the trust manager together with the factory
     * because the builder's two-argument sslSocketFactory requires both.
     */
    private static void applyTrustAllSsl(Object object) throws Exception {
        TrustAllManager trustAllManager = new TrustAllManager();
        final TrustManager[] trustAllCerts = new TrustManager[]{
                trustAllManager
        };
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustAllCerts, new java.security.SecureRandom());
        try {
            if (object instanceof HttpsURLConnection) {
                ((HttpsURLConnection) object).setSSLSocketFactory(sslContext.getSocketFactory());
            } else if (object instanceof OkHttpClient.Builder) {
                ((OkHttpClient.Builder) object).sslSocketFactory(sslContext.getSocketFactory(), trustAllManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as applyTrustAllSsl, but with PinnedCertTrustManager, so each handshake made
     * through the resulting factory runs the public-key comparison in checkServerTrusted.
     */
    private static void applyPinnedSsl(Object object) throws Exception {
        PinnedCertTrustManager pinnedCertTrustManager = new PinnedCertTrustManager();
        final TrustManager[] pinnedCerts = new TrustManager[]{
                pinnedCertTrustManager
        };
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, pinnedCerts, new java.security.SecureRandom());
        try {
            if (object instanceof HttpsURLConnection) {
                ((HttpsURLConnection) object).setSSLSocketFactory(sslContext.getSocketFactory());
            } else if (object instanceof OkHttpClient.Builder) {
                ((OkHttpClient.Builder) object).sslSocketFactory(sslContext.getSocketFactory(), pinnedCertTrustManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按公钥校验服务端证书，并跳过主机名校验
     */
    public static void ignoreSsl(Object object) throws Exception {
        // A null object throws a NullPointerException here, before any TLS setting is applied.
        Log.i("SslUtils", "ignoreSsl: imageInvisible object.toString() = " + object.toString());

        // Accepts every host name, so for this target the server's identity rests only on the
        // public-key match in PinnedCertTrustManager.
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                return true;
            }
        };
        // The socket factory is installed first. If building the SSLContext throws, the exception
        // leaves the method and the hostname verifier is never set.
        applyPinnedSsl(object);
        if (object instanceof HttpsURLConnection) {
            ((HttpsURLConnection) object).setHostnameVerifier(hostnameVerifier);
        } else if (object instanceof OkHttpClient.Builder) {
            ((OkHttpClient.Builder) object).hostnameVerifier(hostnameVerifier);
        }
    }

    /**
     * 使用系统默认的证书与主机名校验
     */
    public static void ignoreSslForSdkExternal(Object object) throws Exception {
        Log.i("SslUtils", "ignoreSslForSDKExternal: imageInvisible object.toString() = " + object.toString());

        // Unlike ignoreSsl, this leaves the connection's or builder's hostname verifier unchanged.
        applyTrustAllSsl(object);
    }

    /**
     * 处理WebView证书异常问题
     */
    public static boolean handleSslError(SslErrorHandler handler, SslError error) {
        // Returns false without calling the handler when the certificate cannot be serialized, so
        // the caller decides whether to cancel.
        Bundle certBundle = SslCertificate.saveState(error.getCertificate());
        if (certBundle == null) return false;
        // "x509-certificate" is the bundle key under which SslCertificate.saveState stores the DER
        // bytes.
        byte[] bytes = certBundle.getByteArray("x509-certificate");
        if (bytes == null) return false;
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            Certificate certificate = factory
                    .generateCertificate(new ByteArrayInputStream(bytes));
            // A key that is not RSA throws ClassCastException here; the catch below turns it into
            // a false result.
            RSAPublicKey rsaPublicKey = (RSAPublicKey) certificate.getPublicKey();
            byte[] encoded = rsaPublicKey.getEncoded();
            // NO_WRAP yields a single line with no breaks, which is the form PINNED_PUBLIC_KEY is
            // written in, so a plain equals works.
            String publicKey = Base64.encodeToString(encoded, Base64.NO_WRAP);
            if (PINNED_PUBLIC_KEY.equals(publicKey)) {
                // The handler is told to proceed only on a match. On a mismatch it is left
                // untouched and false tells the caller to handle the error.
                handler.proceed();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 公钥信息
     */
    public static final String PINNED_PUBLIC_KEY = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEA1SvYZbP7V6VNYMEu2tpyEYny" +
            "+jyVhsOmbHzTIhh2PWU64ZR85rDTOdmDFHPrvO04MoxYPLi+ZH+FmtYKprFDB6+6zxH91Rsw" +
            "FtJJlRWe4zmSWENvB+c4J5w6Ss7e1KH2IvJl8PL+OhO6fta5P4iSqqTiBnr8mikUJJD8xehm" +
            "9/GjeNJAs0SlrWJnrfgFvhkyKIBal/hTaRAIq6nySKutHx7781lBM4d2Po+MZPqeL4V0Gs1u" +
            "r4aDCDt1QAjNZL83EoKHTDwEeUz6YyFCsQmgRDill9SosyqXVHYSl62AZKdP3pMk2hFgp4Or" +
            "pmQHGsUAQXRJC5qYh4UOI4zLciLyNDlAGO2yo3iN5VjtF2R84nJ4LIP5jc/veq4Dx1hGIlXU" +
            "oLHnvQj/a7+VXx2pTmvviqAF3Hx1XJYeKCK0b30gzudAVVyxns6BGWUYPSkrgQ4VlFWAIBHC" +
            "KWXKVfswH33lgD6SxPU+crnGtvVwZsM4934wy+pPpZQH/vtlU5YxcrPqeYl+nTcISSX/DMEZ" +
            "mbeW1c7gfrXJP+Lo8hBscbPwhqWO++VTvuIDEcrUeTdyepCeLLZdpZtsfuD+Zqw5qL/KKtCt" +
            "62UilvKd8i01Rn2tnF93wwrJ10SLDactCPHlFI0e8ZSSSzoPe2IxViCGPrmbd+VMIXDrg/11" +
            "KS8QuXOpuhECAwEAAQ==";

    /**
     * 使用系统默认证书校验的验证管理器
     */
    static class TrustAllManager implements TrustManager, X509TrustManager {

        /**
         * Resolved once per instance. If no platform manager is found, constructing
         * TrustAllManager throws IllegalStateException.
         */
        private final X509TrustManager platformTrustManager = platformTrustManager();

        /**
         * Initializing the factory with a null KeyStore loads the system's default CA store. The
         * first X509TrustManager it returns is used.
         */
        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            platformTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            platformTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platformTrustManager.getAcceptedIssuers();
        }
    }

    /**
     * 自己实现的证书验证管理器
     */
    static class PinnedCertTrustManager implements TrustManager, X509TrustManager {

        /**
         * Only chain[0], the leaf, is examined. The rest of the chain and the validity dates are
         * not read here. An empty chain throws ArrayIndexOutOfBoundsException, and a non-RSA key
         * throws ClassCastException, before the comparison is reached.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

            RSAPublicKey pubkey = (RSAPublicKey) chain[0].getPublicKey();
            String encoded = Base64.encodeToString(pubkey.getEncoded(), Base64.NO_WRAP);

            // Throwing CertificateException aborts the TLS handshake; returning normally accepts
            // the server.
            if (!PINNED_PUBLIC_KEY.equals(encoded)) {
                // 证书公钥与约定的公钥不一致时视为不可信
                throw new CertificateException("通讯异常,证书不合法");
            }

        }

        /**
         * Empty body: no client chain is rejected.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Advertises no accepted issuers, so no CA list is offered for client authentication.
            return new X509Certificate[0];
        }
    }
}
