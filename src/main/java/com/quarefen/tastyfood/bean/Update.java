/*
 * Holds a version check result: whether an update exists, the version text, the download location,
 * a description, a force flag and a download size. It adds getAppVer and a String form of the
 * force flag.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.util.StringUtils2;

public class Update extends Entity {

	private boolean IsUpdate;
	private String VersionNum;
	private String AppUrl;
	private String VersionDes;
	private boolean IsForce;
	private double DownloadSize;

	public boolean isIsUpdate()
	{
		return IsUpdate;
	}

	public void setIsUpdate(boolean isUpdate)
	{
		IsUpdate = isUpdate;
	}

	public String getVersionNum()
	{
		return VersionNum;
	}

	public void setVersionNum(String versionNum)
	{
		VersionNum = versionNum;
	}

	public String getAppUrl()
	{
		// Only the getter passes AppUrl through StringUtils2.completeUrl; the field keeps the raw
		// value given to setAppUrl.
		return StringUtils2.completeUrl(AppUrl);
	}

	public void setAppUrl(String appUrl)
	{
		AppUrl = appUrl;
	}

	public String getVersionDes()
	{
		return VersionDes;
	}

	public void setVersionDes(String versionDes)
	{
		VersionDes = versionDes;
	}

	public boolean isIsForce()
	{
		return IsForce;
	}

	public void setIsForce(boolean isForce)
	{
		IsForce = isForce;
	}

	public double getDownloadSize()
	{
		return DownloadSize;
	}

	public void setDownloadSize(double downloadSize)
	{
		DownloadSize = downloadSize;
	}


	/** The older version check's names: the version, and the force flag as "1" or "0". */
	public String getAppVer() {
		return getVersionNum();
	}

	/**
	 * This reads the same IsForce field as isIsForce, so setIsForce affects both results.
	 */
	public String getIsForce() {
		return IsForce ? "1" : "0";
	}
}
