package endpoint

/** Addresses the app talks to; they point at this machine's servers. */
object Endpoints {
    /** Probed at start-up: an ad blocker or a filtering DNS makes it unreachable. */
    const val BASE_URL = "http://127.0.0.1:18080/"
}
