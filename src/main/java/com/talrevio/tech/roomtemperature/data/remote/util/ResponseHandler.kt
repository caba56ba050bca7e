/*
 * Wraps a suspending Retrofit call in a cold flow that emits Loading first, then Success or
 * Failure. The call runs under a 10-second timeout. A timeout or a null response becomes a
 * SocketTimeoutException, which retryWhen can rerun. Exceptions still thrown after the retries are
 * turned into Failure messages by catch. Everything upstream of flowOn runs on the IO dispatcher.
 */
package com.talrevio.tech.roomtemperature.data.remote.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.Response
import app.view.ViewHelpers
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun <T> makeApiCall(call: suspend () -> Response<T>?): Flow<ApiStates<T>> =
    flow {
        // Each retry restarts this block, so Loading is emitted again on every attempt.
        emit(ApiStates.Loading)
        ViewHelpers.log(this, "calling api")
        // Null here means either the 10 s timeout expired or the call itself returned no response.
        val apiResponse = withTimeoutOrNull(10000L) {
            call.invoke()
        }
        if (apiResponse?.isSuccessful == true) {
            emit(
                ApiStates.Success(apiResponse.body() as T))
        } else {
            apiResponse?.errorBody()?.close()
            if (apiResponse == null) {
                // Thrown rather than emitted so that retryWhen handles it like a network timeout.
                throw SocketTimeoutException("Timeout")
            } else
            emit(ApiStates.Failure(apiResponse.message().toString()))
        }
    }.retryWhen { cause, attempt ->
        // Retry for socket-related exceptions
        if (cause is SocketException || cause is SocketTimeoutException) {
            // attempt is zero-based. Attempts 0 and 1 retry, so the block runs at most three
            // times. Three timeouts give three Loading states, two 1 s pauses, then the timeout
            // Failure.
            if (attempt < 2) { // Retry up to 2 times
                delay(1000L) // Wait 1 second before retrying
                return@retryWhen true
            }
        }
        false // Do not retry for other exceptions
    }.catch {
        // UnknownHostException is not a SocketException, so it arrives here on its first
        // occurrence with no retry.
        when (it) {
            is UnknownHostException -> emit(ApiStates.Failure("No internet connection"))
            is SocketTimeoutException -> emit(ApiStates.Failure("Socket timeout while making the API call"))
            is SocketException -> emit(ApiStates.Failure("Socket error occurred: ${it.message}"))
            else -> emit(ApiStates.Failure("An unexpected error occurred: ${it.message}"))
        }
    }.flowOn(Dispatchers.IO)
