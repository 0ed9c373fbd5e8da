/*
 * Empty interface that only extends BaseService and adds no members.
 */
package app.service

import app.marker2.BaseService

interface ServiceBase : BaseService {
}
