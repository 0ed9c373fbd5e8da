package com.dz.foundation.network

/**
 *    所有api接口继承这个接口
 * */
interface ApiService {
}
