/*
 * Keeps a fixed registry of watermark templates, built once from per-folder item lists into a
 * class name, a tab type, a display name and attribute keys; a template's id is its position in
 * the flattened list. A (type, index) pair maps to an id through byType, getColumnsById gives an
 * id's default attributes, and getTemplateView creates the view by reflection from the stored
 * class name. The same object also checks address levels, starts location clients and lists eleven
 * filter names, as many as MagicFilterType has entries.
 */
package com.taltavan.fomozysxj.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.taltavan.fomozysxj.ConstantsPool
import com.taltavan.fomozysxj.bean.templateWatermark.BaseWatermarkAttributes

/**
 * Ids run in folder order: work 0-7, clockin 8-45, workRecord 46-69, insurance 70-73, project
 * 74-131, newYear 132-139, carService 140-145, life 146-155, general 156-165, common 166-169,
 * architecture 170-188, check 189-220, highlight 221-231, homemaking 232-241, hotel 242-249,
 * pollutionPrevention 250-265, property 266-279, quickconsume 280-288, repast 289-299, transport
 * 300-311. Project ids 115-131 are the C-named panels that templateNeedMatch reports. Adding an
 * item inside a folder shifts every later id.
 */
object DataUtils {

    /** Whether a stored address level is one of ConstantsPool.ADDRESS_LEVEL_*. */
    @JvmStatic
    fun atAddressLevelRange(level: Int): Boolean =
        level in ConstantsPool.ADDRESS_LEVEL_NONE..ConstantsPool.ADDRESS_LEVEL_COUNTRY

    /** Creates and starts a location client that reports to the listener; the caller stops it. */
    @JvmStatic
    fun getLocation(listener: com.baidu.location.BDAbstractLocationListener): com.baidu.location.LocationClient =
        com.baidu.location.LocationClient(com.taltavan.fomozysxj.MyApplication.getContext())
            .apply { registerLocationListener(listener); start() }

    /** One registered template: its class, tab type, name and the attribute keys it reads. */
    private class Template(val className: String, val type: Int, val name: String, val keys: List<String>)

    /** Templates of one folder: each item is "<class name after the prefix>[:key|key...]". */
    private fun g(folder: String, type: Int, label: String, prefix: String, vararg items: String) = items.mapIndexed { i, item ->
        val parts = item.split(':')
        /**
         * Example: folder work, prefix Work and item "ClockIn:时间|地点" at index 0 give the class
         * com.taltavan.fomozysxj.widget.template.work.TemplateWorkClockIn, the name "工作 1" and the
         * keys [时间, 地点]. An item without a colon, such as "8", gets no keys. Only '|' splits keys,
         * so "施工单位、天气、地点、海拔" stays a single key. The folder and prefix must match the class's
         * package and name.
         */
        Template("com.taltavan.fomozysxj.widget.template.$folder.Template$prefix${parts[0]}", type, "$label ${i + 1}",
            parts.getOrNull(1)?.split('|') ?: emptyList())
    }

    /** Every template, the index is its id; ids 0-7 are the eight work templates. */
    private val TEMPLATES = listOf(
        g("work", 1, "工作", "Work",
            "ClockIn:时间|地点",
            "ClockIn2:时间|地点",
            "ClockIn3:时间|地点",
            "TimeLocation:时间|地点",
            "ScenePhoto:时间|地点",
            "BeOnDuty:巡逻内容|打卡|时间",
            "AntiEpidemic:单位名称|工作人员|时间|地点",
            "Stopwatch:内容|时间|地点"),
        g("clockin", 24, "考勤", "ClockIn",
            "1:时间|地点|上班打卡",
            "2:时间|地点|下班打卡",
            "3:时间|地点|动销码",
            "4:时间|地点|编号、天气、经纬度",
            "5:时间|地点|可备注内容",
            "6:时间|地点|门店名称、今日口令、拍摄人",
            "7:时间|地点",
            "8:时间|地点",
            "9:时间|地点",
            "10:时间|地点",
            "11:时间|地点",
            "12:时间|地点",
            "13:时间|地点",
            "14:时间|地点",
            "15:时间|地点",
            "16:时间|地点",
            "17:时间|地点|自定义考勤",
            "18:时间|地点|自定义考勤",
            "19:时间|地点|自定义考勤",
            "20:时间|地点|自定义考勤",
            "21:时间|地点|自定义考勤",
            "22:时间|地点|考勤备注",
            "23:时间|地点|考勤备注",
            "24:时间|地点|考勤备注",
            "25:时间|地点|考勤备注",
            "26:时间|地点|考勤备注",
            "27:时间|地点",
            "28:时间|地点|工作时长|数量",
            "29:时间|地点|拍摄人",
            "30:时间|地点",
            "31:时间|地点",
            "32:时间|地点",
            "33:时间|地点",
            "34:时间|地点",
            "AntiEpidemic:单位名称|工作人员|时间|地点",
            "BeOnDuty:巡逻内容|打卡|时间",
            "ClockIn:时间|地点",
            "ClockIn2:时间|地点"),
        g("workRecord", 19, "办公记录", "WorkRecord",
            "1:时间|地点",
            "2:时间|地点",
            "3:时间|地点",
            "4:时间|地点|主题",
            "5:时间|地点|仅限某事使用",
            "6:时间|地点",
            "7:时间|地点|仅限某事使用",
            "8:时间|地点|主题",
            "9:时间|地点|仅限某事使用",
            "10:时间|地点|主题",
            "11:时间|地点|主题",
            "12:时间|地点|品牌名称|品牌宣传语、公司口号",
            "13:时间|地点|施工内容",
            "14:时间|地点|仅限某事使用",
            "15:时间|地点",
            "16:时间|地点",
            "17:时间|地点",
            "18:时间|地点|工作内容",
            "19:时间|地点|主题",
            "20:时间|地点|汇报主题",
            "21:时间|地点|会议主题",
            "22:时间|地点|工作主题",
            "23:时间|地点|仅限某事使用",
            "24:时间|地点|仅限某事使用|联系方式"),
        g("insurance", 11, "保险", "Insurance",
            "1:故障原因|维修建议|时间",
            "2:验标标的|验标人员|时间",
            "3:故障原因|维修建议|时间",
            "4:验标标的|验标人员|时间"),
        g("project", 23, "工程记录", "Project",
            "1:时间|施工内容|施工单位、天气、地点、海拔",
            "2:时间|施工内容|施工单位、天气、地点、海拔",
            "3:施工区域|施工内容|施工单位、地点、拍摄时间",
            "4:时间",
            "5:施工区域|施工内容|施工单位、地点、拍摄时间",
            "6:施工区域|施工内容|施工单位、地点、拍摄时间",
            "7:旁站项目|施工旁站人|存在问题、时间、地点",
            "8:施工区域|模板安装|施工单位、地点、拍摄时间",
            "9:旁站区域|时间|工程名称、天气、地点",
            "10:施工区域|验收内容|施工单位、地点、拍摄时间",
            "11:安全巡检|安全隐患|工程名称、天气、地点",
            "12:施工区域|施工内容|施工负责人、单位、拍摄时间",
            "13:施工区域|施工内容|施工负责人、单位、拍摄时间",
            "14:巡检类型|巡检内容|施工负责人、单位、拍摄时间",
            "15:材料名称|规格数量|使用部位、验收人、拍摄时间",
            "16:教育主题|参会人员|工程名称、时间、地点",
            "17:施工班组|施工人数|主持人、劳务单位、拍摄时间",
            "18:施工区域|施工单位|时间|地点",
            "19:施工区域|施工单位|时间|地点",
            "20:施工区域|施工单位|时间|地点",
            "21:旁站项目|存在问题|施工旁站人|时间|地点",
            "22:安全巡检|安全隐患|安全监管人员|时间",
            "23:施工班组|施工人数|主持人|劳务单位|时间",
            "24:施工区域|施工单位|时间|地点",
            "25:会议名称|主持人|参会单位|时间|地点",
            "26:施工区域|工程名称|时间|地点",
            "27:施工区域|施工内容|时间|地点",
            "28:施工区域|标号+塌落度值|时间",
            "29:较低类型|交底内容|交底人|被交底人|时间",
            "30:见证内容|交底人|监理单位|时间|地点",
            "31:材料名称|规格数量|使用部位|验收人|时间",
            "32:施工区域|验收内容|验收人|监理单位|时间",
            "33:巡检类型|巡检内容|巡检人员|监理单位|时间",
            "34:现场签证施工区域|现场签证施工内容|见证人|监理单位|时间",
            "35:施工区域|施工内容|责任人|单位|时间",
            "36:巡检类型|巡检内容|设备型号|责任人|时间",
            "37:施工区域|浇筑方量|施工单位|时间|地点",
            "38:施工区域|施工内容|负责人|单位|时间",
            "39:施工区域|施工内容|时间|地点",
            "40:采购物资|经办人|施工单位|时间|地点",
            "41:时间|地点",
            "C3R1:时间|施工班组|施工人数|主持人|劳务单位",
            "C3R2:时间|安全巡检|安全隐患|安全监管人员",
            "C3R3:时间|巡检类型|巡检内容|设备型号|责任人",
            "C3R4:时间|现场签证施工区域|现场签证施工内容|见证人|监理单位",
            "C3R5:时间|施工区域|施工内容|地点",
            "C4R1:时间|施工区域|工程名称|地点",
            "C4R2:时间|旁站项目|存在问题|地点|施工旁站人",
            "C4R3:时间|施工区域|地点|施工单位",
            "C4R5:时间|地点",
            "C5R1:时间|施工区域|施工内容|地点",
            "C5R2:时间|交底类型|交底内容|交底人|被交底人",
            "C5R3:时间|施工区域|验收内容|地点|施工单位",
            "C5R4:时间|施工区域|施工内容|施工负责人|单位",
            "C5R5:时间|施工区域|施工内容|地点",
            "C6R1:时间|会议名称|主持人|拍摄地点|参会单位",
            "C6R2:时间|见证内容|见证人|地点|监理单位",
            "C6R3:时间|施工区域|验收内容|验收人|监理单位"),
        g("newYear", 4, "新年", "NewYear",
            "1:时间|地点",
            "2:时间|地点",
            "3:时间|地点",
            "4:时间|地点",
            "5:时间|地点",
            "6:时间|地点",
            "7:时间|地点",
            "8:时间|地点"),
        g("carService", 10, "汽车服务", "CarService",
            "3",
            "4:故障原因|维修建议|车牌号、公司名称、拍摄时间",
            "5:故障原因|维修建议|车牌号、公司名称、拍摄时间",
            "6:故障原因|维修建议|车牌号、公司名称、拍摄时间",
            "7:故障原因|维修建议|车牌号、公司名称、拍摄时间",
            "8"),
        g("life", 2, "生活", "Life",
            "CheckIn:时间|地点",
            "Concern:时间",
            "Date:时间|地点",
            "Food:地点",
            "HappyEmotion:时间|地点",
            "HappyTime:时间|地点",
            "Locate:时间|地点",
            "Note:地点",
            "Persevering:时间",
            "Time:时间|地点"),
        g("general", 2, "通用", "General",
            "CheckIn:时间|地点",
            "Concern:时间",
            "Date:时间|地点",
            "Food:地点",
            "HappyEmotion:时间|地点",
            "HappyTime:时间|地点",
            "Locate:时间|地点",
            "Note:地点",
            "Persevering:时间",
            "Time:时间|地点"),
        g("common", 1, "常用", "Common",
            "ClockIn:时间|地点",
            "ScenePhoto:时间|地点",
            "Stopwatch:内容|时间|地点",
            "TimeLocation:时间|地点"),
        g("architecture", 18, "建筑", "Architecture",
            "1:时间|地点",
            "2:施工内容|施工单位|工程名称、时间、地点",
            "3:时间|地点",
            "4:施工内容|施工单位|工程名称、时间、地点",
            "5:工程名称|施工单位|拍摄时间、地点、天气",
            "6:施工内容|施工单位|工程名称、时间、地点",
            "7:工程名称|施工单位|拍摄时间、地点、天气",
            "8:施工内容|施工单位|工程名称、时间、地点",
            "9:巡检内容|巡检人|巡检结果、时间、地点",
            "10:施工内容|施工单位|工程名称、时间、地点",
            "11:材料名称|验收人|数量+品质、时间、地点",
            "12:工程名称|施工单位|拍摄时间、地点、天气",
            "13:巡检内容|巡检人|拍摄时间、地点、结果",
            "14:材料名称|验收人|数量+品质、时间、地点",
            "15:施工内容|施工单位|工程名称、时间、地点",
            "16:施工内容|施工单位|工程名称、时间、地点",
            "17:施工内容|施工单位|工程名称、时间、地点",
            "18:施工内容|施工单位|工程名称、时间、地点",
            "19:施工内容|施工单位|工程名称、时间、地点"),
        g("check", 17, "检查", "Check",
            "1:时间、地点",
            "2:巡检区域|巡检人|单位名称、拍摄时间、地点",
            "3:时间、地点",
            "4:巡检区域|巡检人|单位名称、拍摄时间、地点",
            "5:时间、地点",
            "6:巡检区域|巡检人|单位名称、拍摄时间、地点",
            "7:单位|时间|拍摄地点、检查内容、拍摄人",
            "8",
            "9:隐患描述|时间",
            "10",
            "11:地点|时间",
            "12",
            "13:巡检人|时间",
            "14",
            "15:地点|时间",
            "16",
            "17:时间、地点",
            "18:时间、地点",
            "19:时间、地点",
            "20:时间|地点|检查内容",
            "21:时间|隐患描述",
            "22:时间|巡检人",
            "23:时间|巡检人",
            "24:时间|巡检区域",
            "25:巡检区域|巡检人|地点、工作单位、拍摄时间",
            "26:巡检区域|巡检人|地点、工作单位、拍摄时间",
            "27:巡检区域|巡检人|地点、工作单位、拍摄时间",
            "28:单位|拍摄时间|拍摄地点、检查内容、拍摄人",
            "29",
            "30",
            "31",
            "32"),
        g("highlight", 20, "亮点", "Highlight",
            "1:时间|备注",
            "2:时间|地点|备注",
            "3:时间|地点|备注",
            "4:时间|地点|拍摄人",
            "5:时间|地点|备注",
            "6:时间|地点",
            "7:时间|地点|备注",
            "8:时间|地点|拍摄人",
            "9:时间|地点|备注",
            "10:时间|地点|备注",
            "11:时间|地点|备注"),
        g("homemaking", 13, "家政", "Homemaking",
            "1:服务内容|服务人员|地点、工作单位、服务宗旨",
            "2:维修区域|维修内容|拍摄时间、地点、维修人员",
            "3:护工姓名|护工电话|地点、工作单位、拍摄时间",
            "4:服务人员|签收人员|拍摄时间、地点、单位",
            "5:记录内容|负责人|拍摄时间、地点、负责人",
            "6:服务内容|服务人员|地点、工作单位、服务宗旨",
            "7:维修区域|维修内容|拍摄时间、地点、维修人员",
            "8:护工姓名|护工电话|地点、工作单位、拍摄时间",
            "9:服务人员|签收人员|地点、工作单位、拍摄时间",
            "10:记录内容|负责人|地点、负责人、拍摄时间"),
        g("hotel", 14, "酒店", "Hotel",
            "1:时间|地点",
            "2:时间|地点",
            "3:时间|地点",
            "4:时间|地点",
            "5:时间|地点",
            "6:时间|地点",
            "7:时间|地点",
            "8:时间|地点"),
        g("pollutionPrevention", 16, "污染防治", "PollutionPrevention",
            "1:时间",
            "2:时间",
            "3:时间",
            "4:时间",
            "5:时间",
            "6:时间",
            "7:时间",
            "8:治理区域|治理内容|单位名称、拍摄时间、地点",
            "9:时间|地点",
            "10:时间|地点",
            "11:时间|地点",
            "12:时间|地点",
            "13:时间|地点",
            "14:时间|地点",
            "15:治理区域|治理内容|地点、单位、拍摄时间",
            "16:治理区域|治理内容|地点、单位、拍摄时间"),
        g("property", 21, "物业", "Property",
            "1:保洁区域|保洁内容|保洁人员、拍摄时间、地点",
            "2:养护区域|施工内容|拍摄时间、地点、单位名称",
            "3:时间",
            "4:时间|会议主题",
            "5",
            "6:实到人数|会议主持|拍摄时间、单位名称、地点",
            "7:实到人数|会议主持|拍摄时间、单位名称、地点",
            "8:巡检类型|巡检内容|巡检人、巡检结果、拍摄时间",
            "9:保洁区域|保洁内容|保洁人员、拍摄时间、地点",
            "10:养护区域|施工内容|保洁人员、拍摄时间、地点",
            "11:实到人数|会议主持|单位名称、拍摄时间、地点",
            "12:巡检类型|巡检内容|巡检人、巡检结果、巡检时间",
            "13:时间|地点|会议主题",
            "14:时间"),
        g("quickconsume", 22, "快消", "QuickConsume",
            "1:时间",
            "2:时间",
            "3:时间|已工作|已拍",
            "4:时间",
            "5:时间",
            "6:时间",
            "7:时间|自定义文字|拍摄人",
            "8:时间",
            "9:时间"),
        g("repast", 15, "餐饮", "Repast",
            "1:时间",
            "2:时间",
            "3:时间",
            "4:时间",
            "5:时间",
            "6:清洁区域|清洁内容|负责人、单位、拍摄时间",
            "7:清洁区域|清洁内容|负责人、单位、拍摄时间",
            "8:时间|地点",
            "9:时间|地点",
            "10:时间|地点",
            "11:时间|地点"),
        g("transport", 12, "运输", "Transport",
            "1:时间|配送员",
            "2:时间|配送员",
            "3:时间|配送员",
            "4:营业部|拍摄人|装载数量、物品、拍摄时间",
            "5:司机姓名|司机电话|车牌号、地点、拍摄时间",
            "6:司机姓名|司机电话|车牌号、物流单位、拍摄时间",
            "7:检查内容|检查结果|车牌号、物流单位、拍摄时间",
            "8",
            "9:营业部|拍摄人|装载数量、物品、拍摄时间",
            "10:司机姓名|司机电话|车牌号、地点、拍摄时间",
            "11:司机姓名|司机电话|车牌号、物流单位、拍摄时间",
            "12:检查内容|检查结果|车牌号、物流单位、拍摄时间")
    ).flatten()

    /**
     * getColumnsById gives these two keys derived defaults; TemplateUtils.getTimeAttr and
     * getLocationAttr look up the same text.
     */
    private const val TIME = "时间"
    private const val LOCATION = "地点"

    /** The first templates of each tab are free, the rest are for members. */
    private const val FREE_PER_TYPE = 4

    /**
     * Scans every template on each call and keeps the matching ids in ascending order. Types 1 and
     * 2 each span two folders: byType(1) is 0-7 then 166-169 (12 ids), and byType(2) is 146-165
     * (20 ids).
     */
    private fun byType(type: Int) = TEMPLATES.indices.filter { TEMPLATES[it].type == type }

    /** Name and default attributes of a template, all on; the time is now in milliseconds. */
    fun getColumnsById(id: Long): Pair<String, List<BaseWatermarkAttributes>> {
        // The Long id is cut to Int; a negative or past-the-end id gives an empty name and no
        // attributes.
        val template = TEMPLATES.getOrNull(id.toInt()) ?: return Pair("", emptyList())
        // The name is the folder label plus the item's 1-based place in its folder.
        return Pair(template.name, template.keys.map {
            // One attribute per key, in the item's key order, with both flags true.
            BaseWatermarkAttributes(true, true, it, when (it) {
                // The current epoch milliseconds as decimal text; TemplateUtils.updateWith parses
                // this back with toLong.
                TIME -> System.currentTimeMillis().toString()
                // A fixed placeholder text for the place; any other key, including a combined one
                // such as "时间、地点", takes its own text as its value.
                LOCATION -> "正在定位"
                else -> it
            })
        })
    }

    fun getTemplateView(context: Context, templateId: Int): View? {
        // An unknown id gives null.
        val template = TEMPLATES.getOrNull(templateId) ?: return null
        // The named class needs a public (Context, AttributeSet, int) constructor, which is called
        // with a null AttributeSet and 0. A missing class or constructor throws the reflection
        // exception instead of giving null.
        return Class.forName(template.className)
            .getConstructor(Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType)
            .newInstance(context, null, 0) as View
    }

    /** The project panels with their own background span the whole width. */
    fun templateNeedMatch(templateId: Int) = TEMPLATES.getOrNull(templateId)?.className?.contains(".TemplateProjectC") == true

    /** Templates with attributes open the edit page; the work templates (ids 0-7) only ask for the place. */
    fun isEditableTemplate(templateId: Int) = templateId > 7 && TEMPLATES.getOrNull(templateId)?.keys?.isNotEmpty() == true

    /**
     * Goes through the global id, so the one-argument rule holds: work ids 0-7 and key-less items
     * such as carService "3" (id 140) are never editable. An index outside the tab maps to -1,
     * which is not editable either.
     */
    fun isEditableTemplate(type: Int, id: Int) = isEditableTemplate(getTemplateId(type, id))

    /**
     * Turns an index within a tab into a global id, or -1 when the index is out of range:
     * getTemplateId(1, 8) is 166, and getTemplateId(1, 12) is -1.
     */
    fun getTemplateId(type: Int, id: Int) = byType(type).getOrElse(id) { -1 }

    /**
     * For example 12 for type 1, 38 for type 24, and 0 for a type that no folder uses.
     */
    fun getTemplateCount(type: Int) = byType(type).size

    /**
     * Indexes 0-3 are free, and indexes 4 up to count-1 need membership; a negative or
     * past-the-end index gives false. With type 1 (count 12), index 8 gives true and index 12
     * gives false.
     */
    fun isVipTemplate(type: Int, index: Int) = index >= FREE_PER_TYPE && index < getTemplateCount(type)

    /**
     * Id 0 is the first work template, TemplateWorkClockIn.
     */
    fun getTemplateDefaultId() = 0L

    /**
     * Keyed by title; if titles repeat, the later attribute replaces the earlier one.
     */
    fun attrsToMap(list: List<BaseWatermarkAttributes>): Map<String, BaseWatermarkAttributes> = list.associateBy { it.title }

    /**
     * Java sees this extension as attrsToMapOf; under its own name it would compile to the same
     * static signature as the member above.
     */
    @JvmName("attrsToMapOf")
    fun List<BaseWatermarkAttributes>.attrsToMap() = attrsToMap(this)

    /** The names of the picture filters, by filter index. */
    @JvmStatic
    fun getAllFilterType(): List<String> =
        listOf("原图", "原色", "暖黄", "黑白", "怀旧", "自然", "冷蓝", "标准", "清新", "明亮", "默认")
}
