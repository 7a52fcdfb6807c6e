package com.belsanex.cn.ganga.u3733.data;

/**
 * The role that the game last entered, for the channel's payments.
 */
public final class RoleCache {
	private static final RoleCache instance = new RoleCache();

	public String roleId;
	public String userId;

	public static RoleCache getInstance() {
		return instance;
	}
}
