/*
 * Declares the four GET endpoints, each answering with a BaseResponse inside ApiResponse.
 * ResourceRemoteMediator pages through getResources. The others return a whole result in one
 * answer.
 */
package com.norrora.mobsmutantmcpemod.api

import com.norrora.mobsmutantmcpemod.api.response.ApiResponse
import com.norrora.mobsmutantmcpemod.api.response.BaseResponse
import com.norrora.mobsmutantmcpemod.api.response.PagingResponseWrapper
import com.norrora.mobsmutantmcpemod.model.AdModeltrikijo
import com.norrora.mobsmutantmcpemod.model.AdRule
import com.norrora.mobsmutantmcpemod.model.Resource
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend API; each call runs on the calling thread and answers through [ApiResponse].
 */
interface ApiService {

    /**
     * The mediator asks for pages from 1 upward. The wrapped body carries currentPage and
     * lastPage, which decide whether another page follows.
     */
    @GET("resources")
    fun getResources(
        @Query("category") category: String,
        @Query("page") page: Int
    ): ApiResponse<BaseResponse<PagingResponseWrapper<Resource>>>

    /**
     * There is no page parameter, so the full result list arrives at once.
     */
    @GET("search")
    fun search(@Query("query") query: String): ApiResponse<BaseResponse<List<Resource>>>

    @GET("ads")
    fun getAdModels(): ApiResponse<BaseResponse<List<AdModeltrikijo>>>

    @GET("ad-rule")
    fun getAdRule(): ApiResponse<BaseResponse<AdRule>>
}
