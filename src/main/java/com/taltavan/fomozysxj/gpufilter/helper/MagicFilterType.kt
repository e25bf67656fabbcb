// Stand-in for the GL renderer's filter list: the filter types, in the order the filter panel names them.
package com.taltavan.fomozysxj.gpufilter.helper

/**
 * Same order and count as DataUtils.getAllFilterType, so one index names both.
 */
enum class MagicFilterType { NONE, ORIGIN, WARM, BLACK_WHITE, NOSTALGIA, NATURAL, COOL, STANDARD, FRESH, BRIGHT, DEFAULT }
