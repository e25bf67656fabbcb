package com.taltavan.fomozysxj.bean

/** Event posted when the app comes back to the front through the splash. */
class HotSetUpToFront
