package api

import app.marker2.BaseService

/**
 * 接口Task
 *
 */
interface ApiTask : BaseService {

}
