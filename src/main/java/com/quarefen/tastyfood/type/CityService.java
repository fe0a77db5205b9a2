package com.quarefen.tastyfood.type;

/** A city the service runs in, as GetCityServiceUrl lists it; public fields are read directly. */
public class CityService {
	public int CityId;
	public String CityName;
	public String WebApiUrl;
}
