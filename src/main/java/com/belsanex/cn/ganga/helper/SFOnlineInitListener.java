/*
 * Receives an init's outcome as a status string and a message.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineInitListener {
	void onResponse(String status, String msg);
}
