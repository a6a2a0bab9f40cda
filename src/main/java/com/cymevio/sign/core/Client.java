/*
 * Turns a caller's Request into a signed DuangRequest. build validates the request, assembles
 * signing headers, deflates bodies over 1 MiB, adds a body MD5 and length, and signs a
 * newline-joined string with HMAC-SHA1. The signature goes into an Authorization header, three
 * signing-only headers are then removed, and the rest are merged into the request's own header map
 * before the body is optionally encrypted. checkRequest must run first because it fills
 * projectName and hostTrim, which the header builder reads, and any exception raised inside build
 * comes back as a DuangRequest with status 500 instead of being thrown.
 */
package com.cymevio.sign.core;

import com.cymevio.sign.common.Base64;
import com.cymevio.sign.exception.SignException;
import com.cymevio.sign.model.DuangRequest;
import com.cymevio.sign.model.Request;
import com.cymevio.sign.util.SignUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 应用客户端
 * 业务功能主方法
 */
public class Client {

	/**
	 * Source of every input; its header map is also the map that buildRequest merges the signing
	 * headers into.
	 */
	private Request duangRequest;

	/**
	 * Both fields stay null until checkRequest sets them; the sign-host header joins them as
	 * project + "." + hostTrim.
	 */
	private String projectName;
	private String hostTrim;
	public Client(Request duangRequest) {
		this.duangRequest = duangRequest;
	}

	/**
	 * Each missing field raises NullPointerException, which build turns into a status-500 result;
	 * the project name is read and checked last.
	 */
	private void checkRequest() {
		if(SignUtil.isEmpty(duangRequest)) {
			throw new NullPointerException("request is null");
		}
		if(SignUtil.isEmpty(duangRequest.getHost())){
			throw new NullPointerException("host is null");
		}
		if(SignUtil.isEmpty(duangRequest.getTarget())) {
			throw new NullPointerException("target is null");
		}
		if(SignUtil.isEmpty(duangRequest.getMethod())) {
			throw new NullPointerException("request method is null");
		}
		if(SignUtil.isEmpty(duangRequest.getHeaderMap())) {
			throw new NullPointerException("request header is null");
		}
		this.projectName = duangRequest .getProject();
		if(SignUtil.isEmpty(projectName)) {
			throw new NullPointerException("project name is null");
		}
		// The host is trimmed and lower-cased before SignUtil.getHostTrim sees it, while
		// getAccessEndpoint later uses the host with its case as given.
		this.hostTrim = SignUtil.getHostTrim(duangRequest.getHost().trim().toLowerCase(), true);
	}

	// 目前支持压缩
	public DuangRequest build() {
		try{
			checkRequest();
			Map<String, String> signHeadParams  = builderSignHeadParams();
			byte[] bodyDatas = toByteArray();
			if(SignUtil.isEmpty(bodyDatas)) {
				throw new SignException("request params is null");
			}

			// The length is taken before compression so the raw-size header reports the
			// uncompressed size.
			int rawSize = 0;
			if(SignUtil.isNotEmpty(bodyDatas)) {
				rawSize = bodyDatas.length;
			}
			// Only bodies above 1048576 bytes (1 MiB) are deflated; for example a 1572864-byte
			// body is compressed and the raw-size header carries "1572864".
			if(SignUtil.isNotEmpty(bodyDatas) && bodyDatas.length > 1048576) {
				bodyDatas = SignUtil.builderDeflaterComperss(bodyDatas);
				if(SignUtil.isNotEmpty(bodyDatas)) {
					// These keys carry the sign prefix and are added before signing, so they
					// become part of the canonicalized headers.
					signHeadParams.put("duang-sign-compresstype", "deflate");
					signHeadParams.put("duang-sign-bodyrawsize", String.valueOf(rawSize));
					// The 2097152-byte limit is checked only on the compressed result, so a body
					// of 1 MiB or less never meets it.
					if(bodyDatas.length > 2097152) {
						throw new SignException("InvalidRequestBodySize", "request body size exceeds maximum limitation : " +
								String.valueOf(2097152) + " bytes");
					}
				}
			}
			return builderDuangRequest(signHeadParams, bodyDatas);
		}catch (SignException se) {
			return new DuangRequest(500, se);
		}catch (Exception e) {
			return new DuangRequest(500, new SignException(e));
		}

	}
	// 构造签名头部信息
	private Map<String, String> builderSignHeadParams() {
		Map<String, String> signHeadParamsMap = new HashMap<String, String>();
		signHeadParamsMap.put("duang-sign-date", duangRequest.getPostTime()+"");
		signHeadParamsMap.put("duang-sign-host", projectName+"."+hostTrim );
		signHeadParamsMap.put("duang-sign-version", "1.0.0");
		signHeadParamsMap.put("duang-sign-signaturemethod", "hmac-sha1");
		// The access secret enters the canonicalized headers and so the string to sign;
		// clearHeaders drops it before the headers are merged into the request.
		signHeadParamsMap.put("duang-sign-secret", duangRequest.getAccessSecret());
		signHeadParamsMap.put("content-type", SignUtil.getSingContentType(duangRequest.getHeaderMap().get("content-type")) );
		return signHeadParamsMap;
	}
	// 构造请求的数据
	private byte[] toByteArray() {
		return duangRequest.getBodyBytes();
	}
	/**
	 * 处理签名数据 并向请求头部添加签名信息(内容头部长度， 内容头部摘要，签名字符串)
	 * @param headers
	 * @param body
	 * @return
	 */
	private DuangRequest builderDuangRequest(Map<String, String> headers, byte[] body) {

		// The MD5 header is set only for a non-empty body, while the length header is always set,
		// as "0" when the body is empty.
		int bodyLen = 0;
		if(SignUtil.isNotEmpty(body)) {
			bodyLen = body.length;
		}
		if(bodyLen > 0) {
			String postBodyMD5 = MD5(body);
			headers.put("duang-content-md5", postBodyMD5);
		}
		headers.put("duang-content-length", String.valueOf(bodyLen));

		try {
			// Signing must follow the MD5 put above, which it reads, and come before buildRequest,
			// whose clearHeaders removes host, secret and method headers that the signature
			// covers. Exceptions other than SignException pass up to build's generic catch.
			getSignature(headers);
			return buildRequest(getAccessEndpoint(), headers, body);
		}catch (SignException se) {
			return new DuangRequest(500, se);
		}

	}

	// HEAD BodyMD5
	private  String MD5(byte[] body) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] result = md.digest(body);

			BigInteger bigInt = new BigInteger(1, result);
			String cryptographicString = bigInt.toString(16).toUpperCase();

			StringBuilder builder = new StringBuilder();
			int paddedLen = 32 - cryptographicString.length();

			for (int i = 0; i < paddedLen; i++) {
				builder.append("0");
			}

			cryptographicString = builder.toString() + cryptographicString;
			return cryptographicString;
		} catch (NoSuchAlgorithmException e) {
			throw new SignException("Not Supported signature method MD5", e);
		}
	}
	/**
	 * 签名
	 * @param headers
	 * @throws SignException
	 */
	private void getSignature(Map<String, String> headers) throws SignException {
		String method = duangRequest.getMethod();
		String contentMd5 = SignUtil.getMapValue(headers, "duang-content-md5");
		String contentType = SignUtil.getMapValue(headers, "content-type");
		String date = SignUtil.getMapValue(headers, "duang-sign-date");
		// Despite its name this holds the version header value, "1.0.0".
		String timestampDate = SignUtil.getMapValue(headers, "duang-sign-version");
		String canonicalizedDuangHeaders = getCanonicalizedHeaders(headers);
		String canonicalizedResource = duangRequest.getTarget();
		// Seven parts joined by "\n" with no trailing newline: method, body MD5, content type,
		// date, version, canonicalized headers, target; date and version thus appear both here and
		// inside the canonicalized block.
		String stringToSign = method + "\n" +
				contentMd5 + "\n" +
				contentType + "\n" +
				date + "\n" +
				timestampDate + "\n" +
				canonicalizedDuangHeaders + "\n" +
				canonicalizedResource;

		String signature = getSignature(duangRequest.getAccessSecret(), stringToSign);
		// The value is the scheme word, a space, the access key, a colon and the Base64 signature.
		String authorization = "DUANG-SIGN " + duangRequest.getAccessKey() + ":" + signature;
		headers.put("Authorization", authorization);
	}

	/**
	 * 所有以duang-sign-为前缀的HTTP请求头
	 * @param headers
	 * @return
	 
	 */
	private String getCanonicalizedHeaders(Map<String, String> headers) {
		// The TreeMap copy sorts keys in case-sensitive String order without touching the caller's
		// map; for a compressed body the signed keys come out as bodyrawsize, compresstype, date,
		// host, secret, signaturemethod, version, each after the sign prefix.
		Map<String ,String> uppercaseHeadersToSign = new TreeMap<String ,String>(headers);
		Iterator<Map.Entry<String, String>> iter = uppercaseHeadersToSign.entrySet()
				.iterator();
		Map.Entry<String, String> entry;
		StringBuilder builder = new StringBuilder();
		boolean isFist = true;
		while (iter.hasNext()) {
			entry = iter.next();
			String key = entry.getKey();
			// Content-type, the content MD5 and length headers lack the prefix and are left out of
			// the block.
			if (!key.startsWith("duang-sign-")) {
				continue;
			}
			if (isFist) {
				isFist = false;
			} else {
				builder.append("\n");
			}
			builder.append(key);
			builder.append(":");
			builder.append(entry.getValue());
		}
		return builder.toString();

	}

	private String getSignature(String accessSecret, String stringToSign) throws SignException {

		try {
			// A null access secret fails here with NullPointerException, which this class's
			// SignException handlers do not catch, so it reaches build's generic catch.
			byte[] accessSecretByte = accessSecret.getBytes("UTF-8");
			byte[] stringToSignByte = stringToSign.getBytes("UTF-8");
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(accessSecretByte, "HmacSHA1"));
			// The 20-byte HMAC-SHA1 result is Base64-encoded with the project's Base64 class.
			String signed = new String(Base64.encode(mac.doFinal(stringToSignByte)));
			return signed;
		}catch(UnsupportedEncodingException e) {
			throw new SignException("Not Supported encoding method UTF-8", e);
		} catch (NoSuchAlgorithmException e) {
			throw new SignException("Not Supported signature method hmac-sha1", e);
		} catch (InvalidKeyException e) {
			throw new SignException("Failed to calcuate the signature", e);
		}
	}

	/**
	 * 获取请求的绝对地址
	 * @return
	 */
	private String getAccessEndpoint(){
		String hostEndpoint = duangRequest.getHost().trim();
		String targetEndpoint = duangRequest.getTarget().trim();
		try {
			// A slash is added only when the target lacks one; host "myhost" with target "v1/data"
			// gives "myhost/v1/data".
			String endpoint = targetEndpoint.startsWith("/") ? targetEndpoint : "/"+targetEndpoint;
			return hostEndpoint + endpoint;
		} catch (Exception e) {
			throw new SignException( "EndpointInvalid", e);
		}
	}

	/**
	 * 构造请求对象，设置请求头已经数据到内部
	 * 需要注意 header内的内容是根据 header的key判断
	 * @param accessEndpoint
	 * @param singHeadParams
	 * @param bodyDatas
	 * @return
	 * @throws SignException
	 */
	private DuangRequest buildRequest(String accessEndpoint, Map<String, String> singHeadParams, byte[] bodyDatas) throws SignException {
		// Removing these three first keeps them out of the outgoing headers; every other signing
		// header plus Authorization is copied into the request's header map, replacing entries
		// with the same key.
		clearHeaders(singHeadParams);
		duangRequest.getHeaderMap().putAll(singHeadParams);
		// Encryption runs after MD5 and signing, so both cover the unencrypted, possibly deflated
		// bytes; the crypt header records the CryptType's key.
		if(SignUtil.isNotEmpty(duangRequest.getCryptType())) {
			bodyDatas = SignUtil.encryptBase64(bodyDatas, duangRequest.getAccessSecret(), duangRequest.getCryptType());
			duangRequest.getHeaderMap().put("duang-crypt", duangRequest.getCryptType().getKey());
		}
		// The result is given the same header map object the caller's request holds, now
		// containing the merged signing headers.
		return new DuangRequest(200, accessEndpoint, null, bodyDatas, duangRequest.getHeaderMap());
	}

	private void clearHeaders(Map<String, String> singHeadParams) {
		singHeadParams.remove("duang-sign-host");
		singHeadParams.remove("duang-sign-secret");
		singHeadParams.remove("duang-sign-signaturemethod");
	}
}
