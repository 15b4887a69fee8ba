package com.lanrovex.latest.cricket.highlights.free;

import retrofit.RestAdapter;

public class Cric_ApiClientClass 
{
    // The Dailymotion API base url
    public static final String BASE_URL = "https://api.dailymotion.com";

    RestAdapter m_RestAdapter;
    /**
     * Retrofit-generated implementation of Cric_ApiServiceClass; its calls run asynchronously and
     * report through their Callback.
     */
    public Cric_ApiServiceClass m_ApiService;

    /**
     * The system property "dailymotion.api.url" overrides BASE_URL when set. FULL logging writes
     * the headers and bodies of every request and response.
     */
    public Cric_ApiClientClass()
    {
        // Creates and configs the REST adapter
        m_RestAdapter = new RestAdapter.Builder()
                .setEndpoint(System.getProperty("dailymotion.api.url", BASE_URL))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();


        // Create an instance of the API service using the configured REST adapter
        m_ApiService = m_RestAdapter.create(Cric_ApiServiceClass.class);
    }
}
