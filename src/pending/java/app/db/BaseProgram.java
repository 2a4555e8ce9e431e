/*
 * Empty abstract base that implements DatabaseConnection and leaves its methods to subclasses.
 */
package app.db;

import sqlite.DatabaseConnection;

public abstract class BaseProgram implements DatabaseConnection {
}
