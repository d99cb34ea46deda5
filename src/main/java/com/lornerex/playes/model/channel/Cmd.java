/*
 * Gson mapping of one command entry for a channel: its id, the channel id it belongs to, its
 * priority, url and status, plus link, filtering, balancing and monitoring options. Every field is
 * declared as a String, so this class does no conversion or checking.
 */
package com.lornerex.playes.model.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cmd {

    @SerializedName("id")
    @Expose
    public String id;
    /**
     * ch_id ties this entry to a channel's id.
     */
    @SerializedName("ch_id")
    @Expose
    public String chId;
    @SerializedName("priority")
    @Expose
    public String priority;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("status")
    @Expose
    public String status;
    /**
     * This field and the three link fields after it are kept as raw strings, with nothing here
     * reading them.
     */
    @SerializedName("use_http_tmp_link")
    @Expose
    public String useHttpTmpLink;
    @SerializedName("wowza_tmp_link")
    @Expose
    public String wowzaTmpLink;
    @SerializedName("flussonic_tmp_link")
    @Expose
    public String flussonicTmpLink;
    @SerializedName("nginx_secure_link")
    @Expose
    public String nginxSecureLink;
    @SerializedName("changed")
    @Expose
    public String changed;
    @SerializedName("user_agent_filter")
    @Expose
    public String userAgentFilter;
    /**
     * The balancing and monitoring settings below are likewise stored as raw strings.
     */
    @SerializedName("use_load_balancing")
    @Expose
    public String useLoadBalancing;
    @SerializedName("enable_monitoring")
    @Expose
    public String enableMonitoring;
    @SerializedName("enable_balancer_monitoring")
    @Expose
    public String enableBalancerMonitoring;

}
