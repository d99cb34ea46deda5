/*
 * Talks to a set-top-box style portal over HTTP through Retrofit. One shared instance holds the
 * portal base address, the MAC cookie and the bearer token used by every request. STBApiInit must
 * run first: it normalizes the address, builds the cookie and asks for a token, and on success
 * chains into getaccontProfile, which starts the genre, channel, VOD category and series category
 * requests. Every other method builds a client for the stored address, enqueues one asynchronous
 * call and hands the parsed result to subscribers through EventBus instead of returning it.
 * Non-2xx answers are retried through one counter shared by all requests; when it runs out, the
 * token is cleared and a sticky "tokennull" event is posted.
 */
package com.lornerex.playes.util;

import android.util.Log;

import com.lornerex.playes.client.ApiClient;
import com.lornerex.playes.client.RestInterface;
import com.lornerex.playes.model.CreateLink;
import com.lornerex.playes.model.accontinfo.AccontInfo;
import com.lornerex.playes.model.channel.Channel;
import com.lornerex.playes.model.channel.ChannelJs;
import com.lornerex.playes.model.epg.EpgTable;
import com.lornerex.playes.model.epg.EpgWeekJs;
import com.lornerex.playes.model.genres.Genres;
import com.lornerex.playes.model.getlink.GetLink;
import com.lornerex.playes.model.profile.AccontProfile;
import com.lornerex.playes.model.series.Series;
import com.lornerex.playes.model.series.SeriesJs;
import com.lornerex.playes.model.token.Token;
import com.lornerex.playes.model.vod.Vod;
import com.lornerex.playes.model.vod.VodJs;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Its state is set by STBApiInit and read by every request method, so those methods send a null
 * address, cookie and token until STBApiInit has run.
 */
public class STBApi  {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private  static  STBApi instance=null;
    /**
     * Passed as the User-Agent argument with every request, alongside the cookie and token.
     */
    private static final String userAgent = "Mozilla/5.0 (QtEmbedded; U; Linux; C)";

    /**
     * Holds "Bearer " plus the portal's token once the handshake succeeds. It is set back to null
     * whenever retries run out or the handshake fails, and every later request passes that null
     * along until STBApiInit succeeds again.
     */
    private  String token;
    private  String thismac;

    // retry counter for unsuccessful responses
    private int sayac=0;

    private  String thisurl;

    /**
     * Carries the URL-encoded MAC, language and time zone. It is rebuilt on each STBApiInit and
     * sent with every request.
     */
    private String cookie;


    /**
     * Because the method is synchronized, two threads calling it at once get the same object
     * instead of each creating one.
     */
    public  static synchronized STBApi getInstance() {
        if (instance == null) {
            instance = new STBApi();
        }
        return instance;
    }

    /**
     * Throws instead of copying, so cloning cannot produce a second object with its own token,
     * cookie and counter.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException("Ben eşsiz bir parçayım");
    }

    public void STBApiInit(String urls, String mac) {
        try {
            URL url = new URL(urls);
            thismac = mac;
            // Drops any path or query, so a portal address with a path keeps only scheme, host and
            // port (the scheme's default one when none is given). The retry below passes this value
            // back in, and it parses to the same result.
            thisurl = url.getProtocol() + "://" + url.getHost() + ":" + (url.getPort()==-1 ? url.getDefaultPort() : url.getPort()) + "/";

        } catch (MalformedURLException e) {
            e.printStackTrace();
            // An address that fails to parse is reported like a refused handshake, and no request
            // is made.
            EventBus.getDefault().postSticky("tokennull");
            return;
        }
        // The client is built from the thisurl just set. The cookie below must be ready before
        // getToken is called, because its current value is passed in at that moment.
        RestInterface ri = ApiClient.getClient(thisurl).create(RestInterface.class);

        try {
            // URLEncoder turns characters such as ':' into %XX so the MAC fits inside the cookie.
            // Java always supports UTF-8, so the catch below is not reached in practice.
            cookie="mac="+ URLEncoder.encode(thismac,"UTF-8")+"; stb_lang=en; timezone=Europe%2FParis";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ri.getToken(cookie,userAgent)
                .enqueue(new Callback<Token>() {
                    @Override
                    public void onResponse(Call<Token> call, Response<Token> response) {
                        if (response.isSuccessful()) {
                            // The body, its js or its token can be missing even on a 2xx status.
                            // Each case is reported as "tokennull".
                            if (response.body() == null || response.body().js == null || response.body().js.token==null) {
                                EventBus.getDefault().postSticky("tokennull");
                            } else {
                                // The Bearer prefix is stored with the token, so later calls pass
                                // token as a ready header value.
                                token = "Bearer " + response.body().js.token;
                                try {
                                    // The profile request starts only after a token exists, and it
                                    // then fans out to the four list requests.
                                    getaccontProfile();
                                } catch (NullPointerException e) {
                                    EventBus.getDefault().postSticky("nullpointer");
                                }
                            }

                        } else {
                            // With sayac at 0, a non-2xx answer resends the handshake and sayac
                            // becomes 1, then 2 after a second failure; a third failure resets it
                            // to 0, posts "tokennull" and clears the token, so at most three token
                            // requests go out. The increment placed after the call still happens
                            // before the retry answers, because enqueue returns at once.
                            if (sayac<2) {
                                STBApi.this.STBApiInit(thisurl, thismac);
                                sayac+=1;
                            }
                            else{
                                sayac=0;
                                // Posted sticky, so a screen that registers after the failure
                                // still receives it.
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Token> call, Throwable t) {
                        // Network or parsing failures are not retried; they go straight to
                        // "tokennull" and leave sayac unchanged.
                        EventBus.getDefault().postSticky("tokennull");
                        token = null;
                    }
                });

    }

    public String getMac(){ return thismac;}
    public String getThisurl(){return thisurl;}

    /**
     * The profile answer is never read. Success and failure both start the same four list
     * requests, so the lists load even when the profile call fails.
     */
    public void getaccontProfile() {
        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getAccontProfile(cookie,userAgent,token)
                .enqueue( new Callback<AccontProfile>() {
                    @Override
                    public void onResponse(Call<AccontProfile> call, Response<AccontProfile> response) {
                        STBApi.this.getGenres();
                        STBApi.this.getChannel();
                        STBApi.this.getVodKategori();
                        STBApi.this.getSeriesKategori();
                    }
                    @Override
                    public void onFailure(Call<AccontProfile> call, Throwable t) {
                        STBApi.this.getGenres();
                        STBApi.this.getChannel();
                        STBApi.this.getVodKategori();
                        STBApi.this.getSeriesKategori();
                        // Only the failure path posts an AccontInfo built from null, and it is
                        // sticky, so it stays available to subscribers that register later.
                        EventBus.getDefault().postSticky(new AccontInfo(null));
                    }
                });
    }

     /**
      * Requests all channels. A 2xx answer without a body or js posts nothing, a non-2xx answer
      * retries through the shared counter, and a transport failure posts a ChannelJs built from
      * nulls and 1, so subscribers still get an event.
      */
     public void getChannel() {
        Call<Channel> gen = ApiClient.getClient(thisurl).create(RestInterface.class)
                .getAllChannel(cookie,userAgent,token);
        // Replaced with a new empty list on every channel request, before the answer arrives.
        demoPlayerUrl = new ArrayList<>();


        gen.enqueue( new Callback<Channel>() {
            @Override
            public void onResponse(Call<Channel> call, Response<Channel> response) {
                if (response.isSuccessful()) {
                    if (response.body() == null || response.body().js == null) {
                    }
                    else {
                        // Posted non-sticky, so only subscribers registered at that moment receive
                        // the channel list.
                        EventBus.getDefault().post(response.body().js);
                    }
                }
                else{
                    if (sayac<2) {
                        STBApi.this.getChannel();
                        sayac+=1;
                    }
                    else{
                        sayac=0;
                        EventBus.getDefault().postSticky("tokennull");
                        token = null;
                    }
                }
            }

            @Override
            public void onFailure(Call<Channel> call, Throwable t) { EventBus.getDefault().post(new ChannelJs(null,null,1,null)); }
        });

    }
    /**
     * Package-private list that getChannel reassigns on each call.
     */
    List<String> demoPlayerUrl;

    /**
     * Asks the portal to turn a channel cmd into a playable link and posts it as a CreateLink.
     * Answers without a cmd post nothing. cmd is final so the retry inside the callback can resend
     * it.
     */
    public void getLinkCreate(final String cmd) {

        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getLinkCreateChannel(cmd,cookie,userAgent,token)
                .enqueue(new Callback<GetLink>() {
                    @Override
                    public void onResponse(Call<GetLink> call, Response<GetLink> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null || response.body().js == null || response.body().js.cmd == null) {
                            }
                            else {
                                // replaceAll removes every "ffmpeg " in the command, so "ffmpeg X"
                                // becomes "X". The pattern has no regex metacharacters, so it
                                // matches literally.
                                // The second argument tells subscribers which kind of content the
                                // link belongs to: "channel", "vod" or "series".
                                EventBus.getDefault().post(new CreateLink(response.body().js.cmd.replaceAll("ffmpeg ",""),"channel"));
                            }
                        }

                        else{
                            if (sayac<2) {
                                STBApi.this.getLinkCreate(cmd);
                                sayac+=1;
                            }
                            else{
                                sayac=0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }

                    // Nothing is posted on failure, so subscribers waiting for a link receive no
                    // event.
                    @Override
                    public void onFailure(Call<GetLink> call, Throwable t) {
                    }
                });

    }

    /**
     * Follows the same flow as getLinkCreate, but calls the VOD endpoint and tags the result
     * "vod".
     */
    public void getLinkCreateVod(final String cmd) {

        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getLinkCreateVod(cmd,cookie,userAgent,token)
                .enqueue(new Callback<GetLink>() {
                    @Override
                    public void onResponse(Call<GetLink> call, Response<GetLink> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null || response.body().js == null || response.body().js.cmd == null) {

                            }
                            else{
                                EventBus.getDefault().post(new CreateLink(response.body().js.cmd.replaceAll("ffmpeg ",""),"vod"));
                            }
                        }

                        else{
                            if (sayac<2) {
                                STBApi.this.getLinkCreateVod(cmd);
                                sayac+=1;
                            }
                            else{
                                sayac=0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GetLink> call, Throwable t) {
                    }
                });

    }

    /**
     * Fetches live TV genres and posts them in a Genres tagged 1. getVodKategori and
     * getSeriesKategori post the same type tagged 2 and 3, so a subscriber tells the three lists
     * apart by that number.
     */
    public void getGenres() {
        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getGenres(cookie,userAgent,token)
                .enqueue(new Callback<Genres>() {
                    @Override
                    public void onResponse(Call<Genres> call, Response<Genres> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null || response.body().js == null) {

                            }
                            else{
                                EventBus.getDefault().post(new Genres(response.body().js,1));
                            }
                        }

                        else {
                            if (sayac < 2) {
                                STBApi.this.getGenres();
                                sayac += 1;
                            } else {
                                sayac = 0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Genres> call, Throwable t) {
                        // String.valueOf turns a null message into the text "null" before logging;
                        // nothing is posted on this path.
                        Log.e("genres eroro",String.valueOf(t.getMessage()));
                    }
                });

    }

    /**
     * Fetches VOD categories and posts a Genres tagged 2. Non-2xx answers are retried through the
     * shared counter, and transport failures post nothing.
     */
    public void getVodKategori() {
        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getVodKategori(cookie,userAgent,token)
                .enqueue(new Callback<Genres>() {
                    @Override
                    public void onResponse(Call<Genres> call, Response<Genres> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null || response.body().js == null) {

                            }
                            else{
                                EventBus.getDefault().post(new Genres(response.body().js,2));
                            }
                        } else {
                            if (sayac < 2) {
                                STBApi.this.getVodKategori();
                                sayac += 1;
                            } else {
                                sayac = 0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Genres> call, Throwable t) {

                    }
                });

    }

    /**
     * Fetches series categories and posts a Genres tagged 3, with the same retry and empty-answer
     * handling as getVodKategori.
     */
    public void getSeriesKategori() {

        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getSeriesKategori(cookie,userAgent,token)
                .enqueue(new Callback<Genres>() {
                    @Override
                    public void onResponse(Call<Genres> call, Response<Genres> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null || response.body().js == null) {

                            }
                            else{
                                EventBus.getDefault().post(new Genres(response.body().js,3));
                            }
                        } else {
                            if (sayac < 2) {
                                STBApi.this.getSeriesKategori();
                                sayac += 1;
                            } else {
                                sayac = 0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<Genres> call, Throwable t) {
                    }
                });
    }

    /**
     * Always requests page 1 of the VOD list for movie_id. It posts a VodJs with the total, the
     * items, the tag 1 and movie_id, so the category id travels back with the result.
     */
    public void getOrderVodList(final String movie_id) {

        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getOrderVodList(movie_id,1,cookie,userAgent,token)
                .enqueue(new Callback<Vod>() {
                    @Override
                    public void onResponse(Call<Vod> call, Response<Vod> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null|| response.body().js == null) {
                            }
                            else{
                                EventBus.getDefault().post(new VodJs(response.body().js.totalItems,response.body().js.data,1,movie_id));
                            }
                        } else {
                            if (sayac < 2) {
                                getOrderVodList(movie_id);
                                sayac += 1;
                            } else {
                                sayac = 0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Vod> call, Throwable t) {
                    }
                });





    }
    /**
     * Searches VOD by text. The posted VodJs carries the fixed values 4 and "22" in the places
     * where list requests put their tag and movie_id.
     */
    public void getVodSearch(final String search) {

        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getVodSearch(search,cookie,userAgent,token)
                .enqueue(new Callback<Vod>() {
                    @Override
                    public void onResponse(Call<Vod> call, Response<Vod> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null|| response.body().js == null) {
                            }
                            else{
                                EventBus.getDefault().post(new VodJs(response.body().js.totalItems,response.body().js.data,4,"22"));
                            }
                        } else {
                            if (sayac < 2) {
                                getVodSearch(search);
                                sayac += 1;
                            } else {
                                sayac = 0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Vod> call, Throwable t) {
                    }
                });


    }
    /**
     * Series counterpart of getVodSearch, posting a SeriesJs with the same fixed 4 and "22".
     */
    public void getSeriesSearch(final String search) {

        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getSeriesSearch(search,cookie,userAgent,token)
                .enqueue(new Callback<Series>() {
                    @Override
                    public void onResponse(Call<Series> call, Response<Series> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null|| response.body().js == null) {
                            }
                            else{
                                EventBus.getDefault().post(new SeriesJs(response.body().js.totalItems,response.body().js.data,4,"22"));
                            }
                        } else {
                            if (sayac < 2) {
                                getSeriesSearch(search);
                                sayac += 1;
                            } else {
                                sayac = 0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Series> call, Throwable t) {
                    }
                });


    }

    /**
     * Paged form of getOrderVodList, where the caller picks the page and the tag karar that is
     * copied into the posted VodJs. For example, page 3 with karar 2 requests page 3 and posts a
     * VodJs tagged 2, and a retry resends the same page and karar.
     */
    public void getOrderVodList2(String movie_id, int page, final int karar) {
        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getOrderVodList(movie_id,page,cookie,userAgent,token)
                .enqueue(new Callback<Vod>() {
                    @Override
                    public void onResponse(Call<Vod> call, Response<Vod> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null|| response.body().js == null) {
                            }
                            else{
                                EventBus.getDefault().post(new VodJs(response.body().js.totalItems,response.body().js.data,karar,movie_id));
                            }
                        } else {
                            if (sayac < 2) {
                                getOrderVodList2(movie_id, page, karar);
                                sayac += 1;
                            } else {
                                sayac = 0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Vod> call, Throwable t) {
                    }
                });
    }

    /**
     * Requests page 1 of the series list for movie_id and posts a SeriesJs tagged 1 that carries
     * movie_id.
     */
    public void getOrderSeriesList(final String movie_id) {
        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getOrderSeriesList(movie_id,1,cookie,userAgent,token)
                .enqueue(new Callback<Series>() {
                    @Override
                    public void onResponse(Call<Series> call, Response<Series> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null|| response.body().js == null) {
                            }
                            else{
                                EventBus.getDefault().post(new SeriesJs(response.body().js.totalItems,response.body().js.data,1,movie_id));
                            }
                        } else {
                            if (sayac < 2) {
                                getOrderSeriesList(movie_id);
                                sayac += 1;
                            } else {
                                sayac = 0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Series> call, Throwable t) {
                        // Unlike most failure callbacks here, this one logs the error; still
                        // nothing is posted.
                        Log.e("seriiii","series eror list----"+t.toString());
                    }
                });
    }

    /**
     * Paged series list; page and karar behave as in getOrderVodList2.
     */
    public void getOrderSeriesList2(String movie_id, int page, final int karar) {
        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getOrderSeriesList(movie_id,page,cookie,userAgent,token)
                .enqueue(new Callback<Series>() {
                    @Override
                    public void onResponse(Call<Series> call, Response<Series> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null|| response.body().js == null) {
                            }
                            else{
                                EventBus.getDefault().post(new SeriesJs(response.body().js.totalItems,response.body().js.data,karar,movie_id));
                            }
                        } else {
                            if (sayac < 2) {
                                getOrderSeriesList2(movie_id, page, karar);
                                sayac += 1;
                            } else {
                                sayac = 0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Series> call, Throwable t) {
                    }
                });
    }

    /**
     * Fetches the detail for one series and posts it as a SeriesJs tagged 5 with movie_id, using
     * the same event type as the series lists.
     */
    public void getSeriesDetail(final String movie_id) {
        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getSeriesDetail(movie_id,cookie,userAgent,token)
                .enqueue(new Callback<Series>() {
                    @Override
                    public void onResponse(Call<Series> call, Response<Series> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null|| response.body().js == null) {

                            }
                            else{
                                EventBus.getDefault().post(new SeriesJs(response.body().js.totalItems,response.body().js.data,5,movie_id));
                            }
                        } else {
                            if (sayac < 2) {
                                getSeriesDetail(movie_id);
                                sayac += 1;
                            } else {
                                sayac = 0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Series> call, Throwable t) {
                    }
                });

    }

    /**
     * Builds a playable link for a series item from movie_id and series. It posts the link tagged
     * "series" after stripping "ffmpeg ", as the channel link does.
     */
    public void getLinkCreateSeries(final String movie_id, final String series) {

        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getLinkCreateSeries(movie_id,series,cookie,userAgent,token)
                .enqueue(new Callback<GetLink>() {
                    @Override
                    public void onResponse(Call<GetLink> call, Response<GetLink> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null || response.body().js == null || response.body().js.cmd == null) {

                            }
                            else{
                                EventBus.getDefault().post(new CreateLink(response.body().js.cmd.replaceAll("ffmpeg ",""),"series"));
                            }
                        } else {
                            if (sayac < 2) {
                                STBApi.this.getLinkCreateSeries(movie_id, series);
                                sayac += 1;
                            } else {
                                sayac = 0;
                                EventBus.getDefault().postSticky("tokennull");
                                token = null;
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<GetLink> call, Throwable t) {
                    }
                });



    }

    /**
     * Requests the EPG week and posts the whole body, not just js. Unlike the list calls, it has
     * no retry: a non-2xx answer or a failure posts nothing and leaves sayac and token untouched.
     */
    public void getWeek() {

        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getWeek(cookie,userAgent,token)
                .enqueue(new Callback<EpgWeekJs>() {
                    @Override
                    public void onResponse(Call<EpgWeekJs> call, Response<EpgWeekJs> response) {
                        if (response.isSuccessful()) {
                            if (response.body() == null || response.body().js == null) {

                            }
                            else{
                                EventBus.getDefault().post(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EpgWeekJs> call, Throwable t) {
                    }
                });

    }

    /**
     * Requests the programme table for one channel. The interface receives dateFrom before dateTo,
     * which is the reverse of this method's own parameter order. Non-2xx answers and failures post
     * nothing and are not retried.
     */
    public void getDateTable(final String ch_id,final String dateTo, final String dateFrom) {
        ApiClient.getClient(thisurl).create(RestInterface.class)
                .getDateTable(ch_id,dateFrom,dateTo,cookie,userAgent,token)
                .enqueue(new Callback<EpgTable>() {
                    @Override
                    public void onResponse(Call<EpgTable> call, Response<EpgTable> response) {
                        if (response.isSuccessful()) {
                            // totalItems<=0 treats zero and any negative total as empty, and in
                            // that case the plain non-sticky "epgnull" string is posted instead of
                            // a table.
                            if (response.body() == null || response.body().js == null || response.body().js.totalItems<=0){
                                EventBus.getDefault().post("epgnull");
                            }
                            else{
                                EventBus.getDefault().post(response.body());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EpgTable> call, Throwable t) {
                    }
                });
    }
}
