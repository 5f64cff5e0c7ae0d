/*
 * Carries the game's current role for submitExtraData: ID, name, profession, level, party, money,
 * VIP level and server name. Every field except moneyNum is a String, so level and VIP pass along
 * as text. Plain accessors only; the object holds no defaults.
 */
package com.cydator.sdk;

/**
 * The game's role data.
 */
public class UserExtraData {
	/**
	 * The String fields start as null and moneyNum starts at 0 until they are set.
	 */
	private String roleID;
	private String roleName;
	private String professionName;
	private String roleLevel;
	private String partyName;
	private int moneyNum;
	private String vip;
	private String serverName;

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getProfessionName() {
		return professionName;
	}

	public void setProfessionName(String professionName) {
		this.professionName = professionName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public int getMoneyNum() {
		return moneyNum;
	}

	public void setMoneyNum(int moneyNum) {
		this.moneyNum = moneyNum;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
}
