// Stand-in for the GL renderer's filter list: the filter types, in the order the filter panel shows them.
package com.taltavan.fomozysxj.gpufilter.helper

enum class MagicFilterType { NONE, WARM, COOL, SUNRISE, SUNSET, CALM, ROMANCE, SKETCH, EMERALD, EVERGREEN, ANTIQUE }
