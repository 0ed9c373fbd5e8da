/*
 * Declares that the chapter DAO requires no type converters, returning an empty list.
 */
package com.dz.business.repository.dao;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ChapterDaoRequirements implements RepositoryDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
