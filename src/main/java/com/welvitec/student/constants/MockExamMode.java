package com.welvitec.student.constants;

/**
 * Declaration order sets ordinal(). Names must stay stable for anything that uses valueOf().
 */
public enum MockExamMode {
    standard,//标准
    practice,//顺序练习
    parsing,//看完成绩解析
}
