// Stand-in for the app's report server (data center): it keeps the events it receives and answers "ok".
package com.taltavan.fomozysxj.net

object ReportServer {
    val events = ArrayList<String>()

    @Synchronized
    fun receive(event: String): Any {
        events.add(event)
        return "ok"
    }
}
