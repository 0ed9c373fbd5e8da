package api

import service.BaseService

/**
 * 接口Task
 *
 */
interface ApiTask : BaseService {

}
