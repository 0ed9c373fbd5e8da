package testmode

import kv.BaseKv

/**
 * 测试模式开关: 调试配置给了测试服务器地址(BaseKv.testHost)时, 应用处于测试模式。
 */
object TestModeSwitch {

    fun isTestMode(): Boolean = BaseKv.testHost.isNotEmpty()
}
