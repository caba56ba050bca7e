/*
 * Represents a request as loading, success holding data, or failure holding a message.
 */
package com.talrevio.tech.roomtemperature.data.remote.util

sealed class ApiStates<out T> {
    data object Loading : ApiStates<Nothing>()
    data class Success<out T>(val data: T) : ApiStates<T>()
    data class Failure(val msg: String) : ApiStates<Nothing>()
}
