/*
 * Takes role data from the game. setRoleData stores role and user ids in RoleCache for
 * ChargerImpl's payments. setData merges a JSON string into the shared GameInfo and submits role
 * info to the SDK only for level-up and role-creation events.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.content.Context;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.params.RoleInfo;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.u3733.data.RoleCache;

public final class ExtendImpl implements IExtend {

	@Override
	public final void setRoleData(final Context context, final String userId,
			final String serverId, final String serverName,
			final String roleId, final String roleData) {
		RoleCache.getInstance().roleId = roleId;
		RoleCache.getInstance().userId = userId;
	}

	@Override
	public final void setData(final Context context, final String event,
			final Object data) {
		GameInfo.parseGameInfo(data);
		GameInfo gameInfo = GameInfo.getInstance();
		// The JSON is merged before this test, so other events still update GameInfo without
		// reaching the SDK. Event names are compared ignoring case.
		if (event.equalsIgnoreCase("levelup")
				|| event.equalsIgnoreCase("createrole")) {

			// Long.valueOf throws NumberFormatException if roleLevel or the creation time is not a
			// decimal integer string, for example "12a".
			GameSDK.defaultSDK().submitRoleInfo(
					new RoleInfo(gameInfo.roleId, gameInfo.roleName,
							gameInfo.zoneId, gameInfo.zoneName,
							Long.valueOf(gameInfo.roleLevel),
							Long.valueOf(gameInfo.createTime)));
		}
	}

}
