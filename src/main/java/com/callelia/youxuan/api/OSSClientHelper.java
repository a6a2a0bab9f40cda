package com.callelia.youxuan.api;

import android.util.Base64;

import com.callelia.youxuan.common.upload.UploadService;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Uploads local files to the OSS bucket with a temporary token (the cached one while it is
 * valid, else a new one from the server) and emits the files' URLs, in the order of the paths.
 * Each file is a PUT of its bytes, signed with the token as the OSS REST interface asks.
 */
public class OSSClientHelper {

    private static final MediaType MEDIA_TYPE_OCTET = MediaType.parse("application/octet-stream");

    private static OkHttpClient sClient;

    private static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    /**
     * Emits the URLs of the uploaded files, or an error when the token cannot be had or a file
     * cannot be read or put. The files are put on the io scheduler.
     */
    public static Observable<List<String>> getPutResultObservable(final List<String> files, final String folder) {
        final UploadService uploadService = new UploadService();
        return uploadService.getOSSTokenFromLocal()
                .flatMap(new Func1<OSSToken, Observable<OSSToken>>() {
                    @Override
                    public Observable<OSSToken> call(OSSToken ossToken) {
                        if (ossToken != null) {
                            return Observable.just(ossToken);
                        }
                        return uploadService.getOSSTokenFromServer(folder);
                    }
                })
                // the token may be delivered on the main thread (getOSSTokenFromServer observes there): put off it
                .observeOn(Schedulers.io())
                .map(new Func1<OSSToken, List<String>>() {
                    @Override
                    public List<String> call(OSSToken ossToken) {
                        List<String> urls = new ArrayList<String>();
                        if (files == null) {
                            return urls;
                        }
                        try {
                            for (String path : files) {
                                urls.add(putObject(ossToken, folder, path));
                            }
                        } catch (IOException e) {
                            throw new RuntimeException("上传失败，请重试", e);
                        }
                        return urls;
                    }
                });
    }

    private static String putObject(OSSToken token, String folder, String path) throws IOException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new IOException("file not found: " + path);
        }
        String objectKey = folder + "/" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                + "/" + UUID.randomUUID().toString().replace("-", "") + getSuffix(path);

        String contentType = "application/octet-stream";
        SimpleDateFormat gmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = gmt.format(new Date());

        String stringToSign = "PUT\n\n" + contentType + "\n" + date + "\n"
                + "x-oss-security-token:" + token.getSecurityToken() + "\n"
                + "/" + token.getBucketName() + "/" + objectKey;
        String url = token.getHost() + "/" + objectKey;

        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(MEDIA_TYPE_OCTET, file))
                .header("Date", date)
                .header("x-oss-security-token", token.getSecurityToken())
                .header("Authorization", "OSS " + token.getAccessKeyId() + ":" + sign(token.getAccessKeySecret(), stringToSign))
                .build();
        Response response = getClient().newCall(request).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("put " + objectKey + ": HTTP " + response.code());
            }
        } finally {
            response.close();
        }
        return url;
    }

    private static String sign(String secret, String stringToSign) throws IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(stringToSign.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IOException("sign failed", e);
        }
    }

    private static String getSuffix(String path) {
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return dot > slash ? path.substring(dot) : "";
    }
}
