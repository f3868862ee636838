/*
 * Holds an API key and an address string that Gson maps to and from the JSON keys api_key and
 * api_ip_link, with plain getters and setters for each.
 */
package com.rallabex.photoframe.Frame_Module.checkForMLmodels.checkChangedKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class data_model_class {
	@SerializedName("api_key")
	@Expose
	private String api_key;

	@SerializedName("api_ip_link")
	@Expose
	private String api_ip_link;

	public data_model_class(String api_key, String api_ip_link) {
		this.api_key = api_key;
		this.api_ip_link = api_ip_link;
	}

	public String getApi_key() {
		return api_key;
	}

	public void setApi_key(String api_key) {
		this.api_key = api_key;
	}

	public String getApi_ip_link() {
		return api_ip_link;
	}

	public void setApi_ip_link(String api_ip_link) {
		this.api_ip_link = api_ip_link;
	}
}
