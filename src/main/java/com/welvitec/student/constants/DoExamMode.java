package com.welvitec.student.constants;

/**
 * Reordering the constants changes ordinal(), and renaming one breaks valueOf() for any stored
 * name.
 */
public enum DoExamMode {
    standard,//正常

    parsingGrades,//分析成绩

    parsingDirect,//直接查看解析
}
