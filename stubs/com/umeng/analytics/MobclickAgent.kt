// Stand-in for the Umeng analytics SDK: events are kept in memory, nothing is sent.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {

    data class Event(val eventId: String, val params: Map<String, Any>, val timeMillis: Long)

    /**
     * Every event recorded so far, oldest first.
     */
    val events: MutableList<Event> = mutableListOf()

    @JvmStatic
    fun onEventObject(context: Context, eventId: String, map: Map<String, Any>) {
        events.add(Event(eventId, map.toMap(), System.currentTimeMillis()))
    }
}
