/*
 * Empty abstract base that implements SqliteStatement and leaves its methods to subclasses.
 */
package app.db;

import sqlite.SqliteStatement;

public abstract class AbstractSqliteStatement implements SqliteStatement {
}
