// The backend stand-in for the tests and the start, not the app's code: its TLS certificate.
package com.callelia.youxuan.backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A self-signed certificate for IP 127.0.0.1, made when the stand-in starts by the JDK's keytool
 * into a temporary directory, and a trust store holding just that certificate. trustItInThisJvm()
 * makes it the trust store of the JVM (javax.net.ssl.trustStore*), so an HTTPS client built
 * afterwards with the default SSL settings (the app's OkHttp clients) trusts the stand-in.
 */
public final class BackendTls {

    public static final String HOST = "127.0.0.1";
    private static final String ALIAS = "callelia-backend";
    private static final String STORE_TYPE = "PKCS12";

    private final File mKeyStore;
    private final File mTrustStore;
    private final char[] mPassword;

    private BackendTls(File keyStore, File trustStore, char[] password) {
        mKeyStore = keyStore;
        mTrustStore = trustStore;
        mPassword = password;
    }

    /** Makes the key pair, certificate and trust store in a new temporary directory. */
    public static BackendTls create() throws IOException, GeneralSecurityException {
        File dir = createTempDir();
        File keyStore = new File(dir, "backend-key.p12");
        File trustStore = new File(dir, "backend-trust.p12");
        byte[] random = new byte[12];
        new SecureRandom().nextBytes(random);
        StringBuilder password = new StringBuilder();
        for (byte b : random) {
            password.append(Integer.toHexString(b & 0xff));
        }
        String pw = password.toString();

        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        // Also named localhost: AsyncHttpClient checks the name that 127.0.0.1 resolves back to.
        run(keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=" + HOST, "-ext", "san=ip:" + HOST + ",dns:localhost",
                "-keystore", keyStore.getPath(), "-storetype", STORE_TYPE, "-storepass", pw, "-keypass", pw);

        KeyStore keys = load(keyStore, pw.toCharArray());
        Certificate certificate = keys.getCertificate(ALIAS);
        KeyStore trust = KeyStore.getInstance(STORE_TYPE);
        trust.load(null, null);
        trust.setCertificateEntry(ALIAS, certificate);
        OutputStream out = new FileOutputStream(trustStore);
        try {
            trust.store(out, pw.toCharArray());
        } finally {
            out.close();
        }
        keyStore.deleteOnExit();
        trustStore.deleteOnExit();
        dir.deleteOnExit();
        return new BackendTls(keyStore, trustStore, pw.toCharArray());
    }

    /**
     * The server side: TLS with the generated key, from the first provider (under Robolectric that
     * is Conscrypt: the JDK's own TLS fails there, its EC set-up asking Conscrypt for curves it
     * lacks).
     */
    public SSLContext serverContext() throws IOException, GeneralSecurityException {
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(load(mKeyStore, mPassword), mPassword);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        return context;
    }

    /** Makes the generated certificate the one trusted by default SSL clients of this JVM. */
    public void trustItInThisJvm() {
        System.setProperty("javax.net.ssl.trustStore", mTrustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", STORE_TYPE);
        System.setProperty("javax.net.ssl.trustStorePassword", new String(mPassword));
    }

    public File getTrustStore() {
        return mTrustStore;
    }

    public String getTrustStorePassword() {
        return new String(mPassword);
    }

    private static KeyStore load(File file, char[] password) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance(STORE_TYPE);
        InputStream in = new FileInputStream(file);
        try {
            store.load(in, password);
        } finally {
            in.close();
        }
        return store;
    }

    private static void run(String... command) throws IOException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        InputStream in = process.getInputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            output.write(buffer, 0, n);
        }
        try {
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed: " + output.toString("UTF-8"));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("keytool interrupted", e);
        }
    }

    private static File createTempDir() throws IOException {
        return Files.createTempDirectory("callelia-backend").toFile();
    }
}
