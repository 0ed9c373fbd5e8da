package impl

import app.service.ServiceBase

/**
 * The book detail module's service, registered by BookDetailModule under ServiceBase, which
 * declares no members: the module offers nothing to others through it.
 */
class BookDetailServiceImpl : ServiceBase
