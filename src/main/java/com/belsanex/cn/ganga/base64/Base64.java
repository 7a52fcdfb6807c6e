package com.belsanex.cn.ganga.base64;

public final class Base64 {
	private Base64() {
	}

	/** URL-safe Base64, without padding or line breaks. */
	public static String encodeBase64URLSafeString(byte[] data) {
		return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(data);
	}
}
