/*
 * Channel hooks for role and event data; SFOnlineHelper.setRoleData sends roleData as
 * "name:level".
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IExtend {
	void setRoleData(Context context, String userId, String serverId,
			String serverName, String roleId, String roleData);

	void setData(Context context, String event, Object data);
}
