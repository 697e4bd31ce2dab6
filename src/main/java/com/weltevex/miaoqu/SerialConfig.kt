package com.weltevex.miaoqu

object SerialConfig {
    /**
     * 1: the detail screens show a feed ad, and the downloads ask for a reward ad first.
     */
    val adFlag = 1
}
