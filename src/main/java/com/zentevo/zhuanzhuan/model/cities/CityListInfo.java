/*
 * Holds the list of ProvinceInfo entries under citylist, which is null until set.
 */
package com.zentevo.zhuanzhuan.model.cities;

import java.util.List;

public class CityListInfo {
	private List<ProvinceInfo> citylist;

	/**
	 * Returns the stored reference itself, so edits to it change this object's list.
	 */
	public List<ProvinceInfo> getCitylist() {
		return citylist;
	}

	public void setCitylist(List<ProvinceInfo> citylist) {
		this.citylist = citylist;
	}

}
