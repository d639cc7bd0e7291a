/*
 * Declares an empty public class that has no fields or methods.
 */
package com.welvitec.student.adapter;

public class CourseChatLeftTextProvider
{

}
