/*
 * Subclassing ArrayList lets the top-level JSON array be parsed straight into this named type.
 */
package com.talrevio.tech.roomtemperature.data.remote.models.search

/** search.json of weatherapi.com: a JSON array of matching places. */
class SearchResponse : ArrayList<SearchResponseItem>()

data class SearchResponseItem(
    val country: String,
    val lat: Double,
    val lon: Double,
    val name: String
)
