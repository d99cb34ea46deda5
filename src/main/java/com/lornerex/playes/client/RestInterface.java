/*
 * Declares the portal's HTTP API for Retrofit: each method is a GET on portal.php whose fixed
 * query string picks the content type and action, with any @Query arguments appended after it.
 * Every call sends the caller's Cookie and User-Agent headers, and every call except the handshake
 * also takes an Authorization value. A method only builds a Call, which sends nothing until the
 * caller executes or enqueues it, and the response body is read into the model type the method
 * declares.
 */
package com.lornerex.playes.client;

import com.lornerex.playes.model.accontinfo.AccontInfo;
import com.lornerex.playes.model.channel.Channel;
import com.lornerex.playes.model.epg.EpgTable;
import com.lornerex.playes.model.epg.EpgWeekJs;
import com.lornerex.playes.model.genres.Genres;
import com.lornerex.playes.model.getlink.GetLink;
import com.lornerex.playes.model.profile.AccontProfile;
import com.lornerex.playes.model.series.Series;
import com.lornerex.playes.model.token.Token;
import com.lornerex.playes.model.vod.Vod;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface RestInterface {


    /**
     * Handshake request returning a Token. It is the only call here without an Authorization
     * header, so it can run before any authorization value exists.
     */
    @GET("portal.php?type=stb&action=handshake&JsHttpRequest=1-xml")
    Call<Token> getToken(@Header("Cookie")String Cookie,@Header("User-Agent")String userAgent);

    /**
     * Fetches every live channel in one request, with no genre or page arguments.
     */
    @GET("portal.php?type=itv&action=get_all_channels&force_ch_link_check=&JsHttpRequest=1-xml")
    Call<Channel> getAllChannel(@Header("Cookie")String Cookie,@Header("User-Agent")String userAgent,
                                @Header("Authorization")String authorization);
    /**
     * Returns live TV genres as Genres, the same model that the series and VOD category calls use.
     */
    @GET("portal.php?type=itv&action=get_genres&JsHttpRequest=1-xml")
    Call<Genres> getGenres(@Header("Cookie")String Cookie,@Header("User-Agent")String userAgent,
                           @Header("Authorization")String authorization);

    /**
     * Pages through the live channels of one genre, sorted by number. Genre 5 and page 2 are
     * appended as genre=5&p=2.
     */
    @GET("portal.php?type=itv&action=get_ordered_list&sortby=number&JsHttpRequest=1-xml")
    Call<Channel> getOrderChannelList(@Query("genre")String genre,@Query("p")String p,@Header("Cookie")String Cookie,
                                      @Header("User-Agent")String userAgent,@Header("Authorization")String authorization);

    /**
     * Asks the portal for a playable link to a live channel, passing the channel's cmd value as
     * the cmd query.
     */
    @GET("portal.php?type=itv&action=create_link&series=&forced_storage=undefined&disable_ad=0&download=0&JsHttpRequest=1-xml")
    Call<GetLink> getLinkCreateChannel(@Query("cmd")String cmd,@Header("Cookie")String Cookie,
                                       @Header("User-Agent")String userAgent,@Header("Authorization")String authorization);


    /**
     * Pages through the series in one category, newest added first. The int page is turned into
     * text by Retrofit for the p query.
     */
    @GET("portal.php?type=series&action=get_ordered_list&movie_id=0&season_id=0&episode_id=0&fav=0&sortby=added&hd=0&not_ended=0&JsHttpRequest=1-xml")
    Call<Series> getOrderSeriesList(@Query("category")String category,@Query("p")int p,@Header("Cookie")String Cookie,
                                    @Header("User-Agent")String userAgent,@Header("Authorization")String authorization);

    /**
     * Loads one series by movie_id. The page is fixed at 1, so only the first page of results is
     * requested.
     */
    @GET("portal.php?type=series&action=get_ordered_list&season_id=0&episode_id=0&fav=0&sortby=added&hd=0&not_ended=0&p=1&JsHttpRequest=1-xml")
    Call<Series> getSeriesDetail(@Query("movie_id")String movie_id,@Header("Cookie")String Cookie,
                                    @Header("User-Agent")String userAgent,@Header("Authorization")String authorization);
    /**
     * Fetches series categories as Genres.
     */
    @GET("portal.php?type=series&action=get_categories&JsHttpRequest=1-xml")
    Call<Genres> getSeriesKategori(@Header("Cookie")String Cookie,@Header("User-Agent")String userAgent,
                                   @Header("Authorization")String authorization);
    /**
     * Searches all series by text, ordered by rating and fixed to page 1.
     */
    @GET("portal.php?type=series&action=get_ordered_list&movie_id=0&season_id=0&episode_id=0&category=*&fav=0&sortby=rating&hd=0&not_ended=0&p=1&JsHttpRequest=1-xml&abc=*&genre=*&years=*&search=")
    Call<Series> getSeriesSearch(@Query("search")String search,@Header("Cookie")String Cookie,
                                 @Header("User-Agent")String userAgent,@Header("Authorization")String authorization);




    /**
     * Pages through the VOD items in one category, newest added first, with the page number passed
     * as an int.
     */
    @GET("portal.php?type=vod&action=get_ordered_list&sortby=added&JsHttpRequest=1-xml")
    Call<Vod> getOrderVodList(@Query("category")String category,@Query("p")int p,@Header("Cookie")String Cookie,
                              @Header("User-Agent")String userAgent,@Header("Authorization")String authorization);

    /**
     * Builds a playable VOD link from the item's cmd, with the series query sent empty.
     */
    @GET("portal.php?type=vod&action=create_link&series=&forced_storage=undefined&disable_ad=0&download=0&JsHttpRequest=1-xml")
    Call<GetLink> getLinkCreateVod(@Query("cmd")String cmd,@Header("Cookie")String Cookie,
                                   @Header("User-Agent")String userAgent,@Header("Authorization")String authorization);

    /**
     * Uses the same vod create_link action, but the caller supplies the series value along with
     * cmd instead of leaving it empty.
     */
    @GET("portal.php?type=vod&action=create_link&forced_storage=undefined&disable_ad=0&download=0&JsHttpRequest=1-xml")
    Call<GetLink> getLinkCreateSeries(@Query("cmd")String cmd,@Query("series")String series,@Header("Cookie")String Cookie,
                                      @Header("User-Agent")String userAgent,@Header("Authorization")String authorization);
    /**
     * Fetches VOD categories as Genres.
     */
    @GET("portal.php?type=vod&action=get_categories&JsHttpRequest=1-xml")
    Call<Genres> getVodKategori(@Header("Cookie")String Cookie,@Header("User-Agent")String userAgent,
                                @Header("Authorization")String authorization);
    /**
     * Searches all VOD items by text, ordered by rating, requesting page 1 only.
     */
    @GET("portal.php?type=vod&action=get_ordered_list&movie_id=0&season_id=0&episode_id=0&category=*&fav=0&sortby=rating&hd=0&not_ended=0&p=1&JsHttpRequest=1-xml&abc=*&genre=*&years=*&search=")
    Call<Vod> getVodSearch(@Query("search")String search,@Header("Cookie")String Cookie,
                           @Header("User-Agent")String userAgent,@Header("Authorization")String authorization);


    /**
     * Fetches one page of a channel's programme table for a given date. The channel id, date and
     * page all go as strings.
     */
    @GET("portal.php?type=epg&action=get_simple_data_table&JsHttpRequest=1-xml")
    Call<EpgTable> getDateTable(@Query("ch_id")String ch_id,@Query("date")String date,
                                @Query("p")String p,@Header("Cookie")String Cookie,
                                @Header("User-Agent")String userAgent,@Header("Authorization")String authorization);
    /**
     * Fetches the EPG week listing as EpgWeekJs, with no query values.
     */
    @GET("portal.php?type=epg&action=get_week&JsHttpRequest=1-xml")
    Call<EpgWeekJs> getWeek(@Header("Cookie")String Cookie,@Header("User-Agent")String userAgent,
                            @Header("Authorization")String authorization);


    /**
     * Reads the stb profile as AccontProfile.
     */
    @GET("portal.php?type=stb&action=get_profile&JsHttpRequest=1-xml")
    Call<AccontProfile> getAccontProfile(@Header("Cookie")String Cookie,@Header("User-Agent")String userAgent,
                                         @Header("Authorization")String authorization);

    /**
     * Reads the account's main info as AccontInfo.
     */
    @GET("portal.php?type=account_info&action=get_main_info&JsHttpRequest=1-xml")
    Call<AccontInfo> getAccontInfo(@Header("Cookie")String Cookie,@Header("User-Agent")String userAgent,
                                   @Header("Authorization")String authorization);
}
