/*
 * Declares an empty Room DAO with no queries of its own.
 */
package com.dz.business.repository.dao

import androidx.room.Dao

@Dao
interface RepositoryDao
