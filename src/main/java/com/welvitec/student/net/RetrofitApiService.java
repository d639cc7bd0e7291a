/*
 * Declares a network service interface that has no methods.
 */
package com.welvitec.student.net;

public interface RetrofitApiService {
}
