/*
 * Translates a database column type name into the name of a Java type, held as a string, for a
 * chosen kind of database. Four groups of static String fields hold the Java type names for MySQL,
 * Oracle, SQL Server and SQLite. The one static method, getJavaDataType, picks a group by
 * comparing the database kind against DataBaseConnectInfo constants, then switches on the exact
 * column type text to return one of those fields. A database kind or column type that it does not
 * recognise yields "String". The class keeps no other state and needs no particular call order.
 */
package com.rallalia.codegenerator.model;

public class JavaTypeMap {
    /**
     * MySQL group: each value is the Java type name returned for the matching lower-case MySQL
     * column type in getJavaDataType. Several entries share a value, such as DATE, DATETIME and
     * TIMESTAMP, which all give "java.util.Date".
     */
    public static final String MYSQL_TYPE_INT = "Integer"; //mysql常用映射map
    public static final String MYSQL_TYPE_DOUBLE = "Double";
    public static final String MYSQL_TYPE_DATE = "java.util.Date";
    public static final String MYSQL_TYPE_LONG = "Float";
    public static final String MYSQL_TYPE_CHAR = "char";
    public static final String MYSQL_TYPE_DATETIME = "java.util.Date";
    public static final String MYSQL_TYPE_VARCHAR = "String";
    public static final String MYSQL_TYPE_FLOAT = "Double";
    public static final String MYSQL_TYPE_DECIMAL = "Double";
    /**
     * Like MYSQL_TYPE_CHAR, this is a primitive type name, so a MySQL tinyint column comes back as
     * "boolean" rather than as a wrapper class name.
     */
    public static final String MYSQL_TYPE_TINYINT = "boolean";
    public static final String MYSQL_TYPE_TIMESTAMP = "java.util.Date";
    /**
     * Starting value of every lookup as well as the MySQL default. It is therefore also what
     * getJavaDataType returns when the database kind matches none of the four groups.
     */
    public static final String MYSQL_TYPE_NONE = "String";
    public static final String MYSQL_TYPE_BLOB = "byte[]";

    /**
     * Oracle group, matched against upper-case Oracle type names; CLOB, CHAR and LONG all become
     * "String".
     */
    public static final String ORACLE_TYPE_VARCHAR2 = "String"; //oracle常用映射map
    public static final String ORACLE_TYPE_BLOB = "byte[]";
    public static final String ORACLE_TYPE_CLOB = "String";
    public static final String ORACLE_TYPE_CHAR = "String";
    public static final String ORACLE_TYPE_DATE = "java.util.Date";
    public static final String ORACLE_TYPE_LONG = "String";
    /**
     * The SQL Server decimal, money and numeric entries return "java.math.BigDecimal", while this
     * entry is the simple name without its package.
     */
    public static final String ORACLE_TYPE_NUMBER = "BigDecimal";
    public static final String ORACLE_TYPE_TIMESTAMP = "java.util.Date";
    /**
     * Returned by the Oracle default branch, which also catches sized names such as "VARCHAR2(50)"
     * that are not exactly equal to a case label.
     */
    public static final String ORACLE_TYPE_NONE = "String";
    
    /**
     * The SQL_SERVER_* values are returned for the SqlServer lookups.
     */
    public static final String SQL_SERVER_TYPE_VARCHAR = "String"; //SqlServer映射map
    public static final String SQL_SERVER_TYPE_NCHAR = "String";
    public static final String SQL_SERVER_TYPE_BIGINT = "Long";
    public static final String SQL_SERVER_TYPE_BINARY = "byte[]";
    public static final String SQL_SERVER_TYPE_BIT = "Boolean";
    public static final String SQL_SERVER_TYPE_CHAR = "String";
    public static final String SQL_SERVER_TYPE_DATE = "String";
    public static final String SQL_SERVER_TYPE_DATETIME = "java.util.Date";
    public static final String SQL_SERVER_TYPE_DATETIME2 = "String";
    public static final String SQL_SERVER_TYPE_DATETIMEOFFSET = "String";
    public static final String SQL_SERVER_TYPE_DECIMAL = "java.math.BigDecimal";
    public static final String SQL_SERVER_TYPE_FLOAT = "Double";
    public static final String SQL_SERVER_TYPE_GEOGRAPHY = "byte[]";
    public static final String SQL_SERVER_TYPE_GEOMETRY = "byte[]";
    public static final String SQL_SERVER_TYPE_HIERARCHYID = "byte[]";
    public static final String SQL_SERVER_TYPE_IMAGE = "byte[]";
    public static final String SQL_SERVER_TYPE_INT = "Integer";
    public static final String SQL_SERVER_TYPE_MONEY = "java.math.BigDecimal";
    public static final String SQL_SERVER_TYPE_NTEXT = "String";
    public static final String SQL_SERVER_TYPE_NUMERIC = "java.math.BigDecimal";
    public static final String SQL_SERVER_TYPE_NVARCHAR = "String";
    public static final String SQL_SERVER_TYPE_REAL = "Float";
    public static final String SQL_SERVER_TYPE_SMALLDATETIME = "java.util.Date";
    public static final String SQL_SERVER_TYPE_SMALLINT = "Short";
    public static final String SQL_SERVER_TYPE_SMALLMONEY = "java.math.BigDecimal";
    public static final String SQL_SERVER_TYPE_SQL_VARIANT = "Object";
    public static final String SQL_SERVER_TYPE_TEXT = "String";
    public static final String SQL_SERVER_TYPE_TIME = "String";
    /**
     * In SQL Server, timestamp is a binary row version rather than a date or time, and here it
     * maps to byte[]. The other groups map their timestamp entries to java.util.Date (MySQL,
     * Oracle) or String (SQLite).
     */
    public static final String SQL_SERVER_TYPE_TIMESTAMP = "byte[]";
    public static final String SQL_SERVER_TYPE_TINYINT = "Byte";
    public static final String SQL_SERVER_TYPE_UNIQUEIDENTIFIER = "String";
    public static final String SQL_SERVER_TYPE_VARBINARY = "byte[]";
    public static final String SQL_SERVER_TYPE_XML = "String";
    
    /**
     * SQLite group: as initialised, every value is "String", "Integer" or "Double". Unlike the
     * three groups above, these fields are not final, so any code that assigns one changes what
     * every later SQLite lookup returns for that type.
     */
    public static String SQLITE_TYPE_BIGINT = "Integer"; //Sqlite映射map
    public static String SQLITE_TYPE_BINARY = "String";
    public static String SQLITE_TYPE_BLOB = "String";
    public static String SQLITE_TYPE_BLOBTEXT = "String";
    public static String SQLITE_TYPE_BOOL = "Integer";
    public static String SQLITE_TYPE_BOOLEAN = "Integer";
    public static String SQLITE_TYPE_CHAR = "String";
    public static String SQLITE_TYPE_CLOB = "String";
    public static String SQLITE_TYPE_CURRENCY = "String";
    public static String SQLITE_TYPE_DATE = "String";
    public static String SQLITE_TYPE_DATETEXT = "String";
    public static String SQLITE_TYPE_DATETIME = "String";
    public static String SQLITE_TYPE_DEC = "Double";
    public static String SQLITE_TYPE_DECIMAL = "Double";
    public static String SQLITE_TYPE_DOUBLE = "Double";
    public static String SQLITE_TYPE_DOUBLEPRECISION = "Double";
    public static String SQLITE_TYPE_FLOAT = "Double";
    public static String SQLITE_TYPE_GRAPHIC = "String";
    public static String SQLITE_TYPE_GUID = "String";
    public static String SQLITE_TYPE_IMAGE = "String";
    public static String SQLITE_TYPE_INT= "Integer";
    public static String SQLITE_TYPE_INT64= "Integer";
    public static String SQLITE_TYPE_INTEGER= "Integer";
    public static String SQLITE_TYPE_LARGEINT= "Integer";
    public static String SQLITE_TYPE_MEMO= "String";
    public static String SQLITE_TYPE_MONEY= "String";
    public static String SQLITE_TYPE_NCHAR= "String";
    public static String SQLITE_TYPE_NTEXT= "String";
    public static String SQLITE_TYPE_NUMBER= "Double";
    public static String SQLITE_TYPE_NUMERIC= "Double";
    public static String SQLITE_TYPE_NVARCHAR= "String";
    public static String SQLITE_TYPE_NVARCHAR2= "String";
    public static String SQLITE_TYPE_PHOTO= "String";
    public static String SQLITE_TYPE_PICTURE= "String";
    public static String SQLITE_TYPE_RAW= "String";
    public static String SQLITE_TYPE_REAL= "Double";
    public static String SQLITE_TYPE_SMALLINT= "Integer";
    public static String SQLITE_TYPE_SMALLMONEY= "String";
    public static String SQLITE_TYPE_TEXT= "String";
    public static String SQLITE_TYPE_TIME= "String";
    public static String SQLITE_TYPE_TIMESTAMP= "String";
    public static String SQLITE_TYPE_TINYINT= "Integer";
    public static String SQLITE_TYPE_UNIQUEIDENTIFIER= "String";
    public static String SQLITE_TYPE_VARBINARY= "String";
    public static String SQLITE_TYPE_VARCHAR= "String";
    public static String SQLITE_TYPE_VARCHAR2= "String";
    public static String SQLITE_TYPE_WORD= "String";
    /**
     * 根据具体的数据库字段，获取对应的java类型
     * 
     * @param dbColumnType
     *            数据库字段类型
     * @param dbType
     *            数据库类型，用于判断不同的设置
     * @return 对应的java类型
     */
    public static String getJavaDataType(String dbColumnType, String dbType) {
        // Starts as "String" so that a value is still returned in three cases: the SQL Server
        // switch, the SQLite switch (neither has a default), and a database kind that matches none
        // of the four constants. For example, a dbType of "other" skips every branch and returns
        // "String".
        String javaDataType = JavaTypeMap.MYSQL_TYPE_NONE;
        // The kind comparison ignores case, so the letter case of dbType does not matter. dbType
        // must not be null, because calling equalsIgnoreCase on null throws NullPointerException.
        if (dbType.equalsIgnoreCase(DataBaseConnectInfo.DBTYPE_MYSQL)) {
            // A switch on a String compares with equals, so it is case-sensitive: "int" gives
            // "Integer", but "INT" or "int(11)" falls to the default and gives "String". A null
            // dbColumnType throws NullPointerException here.
            switch (dbColumnType) {
            case "varchar":
                javaDataType = JavaTypeMap.MYSQL_TYPE_VARCHAR;
                break;
            case "int":
                javaDataType = JavaTypeMap.MYSQL_TYPE_INT;
                break;
            case "timestamp":
                javaDataType = JavaTypeMap.MYSQL_TYPE_TIMESTAMP;
                break;
            case "date":
                javaDataType = JavaTypeMap.MYSQL_TYPE_DATE;
                break;
            case "datetime":
                javaDataType = JavaTypeMap.MYSQL_TYPE_DATETIME;
                break;
            case "double":
                javaDataType = JavaTypeMap.MYSQL_TYPE_DOUBLE;
                break;
            case "float":
                javaDataType = JavaTypeMap.MYSQL_TYPE_FLOAT;
                break;
            case "decimal":
                javaDataType = JavaTypeMap.MYSQL_TYPE_DECIMAL;
                break;
            case "char":
                javaDataType = JavaTypeMap.MYSQL_TYPE_CHAR;
                break;
            case "tinyint":
                javaDataType = JavaTypeMap.MYSQL_TYPE_TINYINT;
                break;
            // longtext reuses the varchar entry, so both come back as "String".
            case "longtext":
                javaDataType = JavaTypeMap.MYSQL_TYPE_VARCHAR;
                break;
            case "blob":
                javaDataType = JavaTypeMap.MYSQL_TYPE_BLOB;
                break;
            case "long":
                javaDataType = JavaTypeMap.MYSQL_TYPE_LONG;
                break;
            
            // Assigns the same value the variable started with, so unlisted MySQL types give
            // "String".
            default:
                javaDataType = JavaTypeMap.MYSQL_TYPE_NONE;
            }
        } else if (dbType.equalsIgnoreCase(DataBaseConnectInfo.DBTYPE_ORACLE)) {
            // Names such as "TIMESTAMP(6)" or "TIMESTAMP(6) WITH TIME ZONE" carry extra text that
            // no case label would match. Any name containing "TIMESTAMP" is therefore collapsed
            // first: "TIMESTAMP(6)" becomes "TIMESTAMP" and returns "java.util.Date". The check is
            // case-sensitive, and a null dbColumnType throws NullPointerException here.
            if(dbColumnType.contains("TIMESTAMP")){
                // Only the local parameter is reassigned; the caller's string is left as it was.
                dbColumnType = "TIMESTAMP";
            }
            // Labels are upper-case Oracle names. Sized forms other than TIMESTAMP, such as
            // "NUMBER(10)", are not normalised and fall to the default "String".
            switch (dbColumnType) {
            case "VARCHAR2":
                javaDataType = JavaTypeMap.ORACLE_TYPE_VARCHAR2;
                break;

            case "NUMBER":
                javaDataType = JavaTypeMap.ORACLE_TYPE_NUMBER;
                break;

            case "TIMESTAMP":
                javaDataType = JavaTypeMap.ORACLE_TYPE_TIMESTAMP;
                break;
            case "DATE":
                javaDataType = JavaTypeMap.ORACLE_TYPE_DATE;
                break;
            case "LONG":
                javaDataType = JavaTypeMap.ORACLE_TYPE_LONG;
                break;
            case "BLOB":
                javaDataType = JavaTypeMap.ORACLE_TYPE_BLOB;
                break;
            case "CLOB":
                javaDataType = JavaTypeMap.ORACLE_TYPE_CLOB;
                break;
            case "CHAR":
                javaDataType = JavaTypeMap.ORACLE_TYPE_CHAR;
                break;

            default:
                javaDataType = JavaTypeMap.ORACLE_TYPE_NONE;
            }
        }else if (dbType.equalsIgnoreCase(DataBaseConnectInfo.DBTYPE_SQL_SERVER)) {
            // Labels are lower-case, and since there is no default branch, unlisted names keep the
            // initial "String". Among the date and time types, date, time, datetime2 and
            // datetimeoffset map to "String", while datetime and smalldatetime map to
            // "java.util.Date".
            switch (dbColumnType) {
            case "varchar":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_VARCHAR;
                break;
            case "nvarchar":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_NVARCHAR;
                break;
            case "nchar":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_NCHAR;
                break;
            case "bigint":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_BIGINT;
                break;
            case "binary":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_BINARY;
                break;
            case "bit":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_BIT;
                break;
            case "char":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_CHAR;
                break;
            case "date":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_DATE;
                break;
            case "datetime":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_DATETIME;
                break;
            case "datetime2":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_DATETIME2;
                break;
            case "datetimeoffset":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_DATETIMEOFFSET;
                break;
            case "decimal":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_DECIMAL;
                break;
            case "float":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_FLOAT;
                break;
            case "geography":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_GEOGRAPHY;
                break;
            case "geometry":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_GEOMETRY;
                break;
            case "hierarchyid":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_HIERARCHYID;
                break;
            case "image":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_IMAGE;
                break;
            case "int":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_INT;
                break;
            case "money":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_MONEY;
                break;
            case "ntext":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_NTEXT;
                break;
            case "numeric":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_NUMERIC;
                break;
            case "real":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_REAL;
                break;
            case "smalldatetime":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_SMALLDATETIME;
                break;
            case "smallint":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_SMALLINT;
                break;
            case "smallmoney":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_SMALLMONEY;
                break;
            case "sql_variant":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_SQL_VARIANT;
                break;
            case "text":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_TEXT;
                break;
            case "timestamp":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_TIMESTAMP;
                break;
            case "tinyint":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_TINYINT;
                break;
            case "uniqueidentifier":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_UNIQUEIDENTIFIER;
                break;
            case "varbinary":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_VARBINARY;
                break;
            case "xml":
                javaDataType = JavaTypeMap.SQL_SERVER_TYPE_XML;
                break;
            }
        }else if (dbType.equalsIgnoreCase(DataBaseConnectInfo.DBTYPE_SQLITE)) {
            // SQLite's lower-cased type names, one case for each SQLITE_* field. With no default,
            // any other name keeps the starting "String".
            switch (dbColumnType) {
            case "varchar":
                javaDataType = JavaTypeMap.SQLITE_TYPE_VARCHAR;
                break;
            case "nvarchar":
                javaDataType = JavaTypeMap.SQLITE_TYPE_NVARCHAR;
                break;
            case "nchar":
                javaDataType = JavaTypeMap.SQLITE_TYPE_NCHAR;
                break;
            case "bigint":
                javaDataType = JavaTypeMap.SQLITE_TYPE_BIGINT;
                break;
            case "binary":
                javaDataType = JavaTypeMap.SQLITE_TYPE_BINARY;
                break;
            case "char":
                javaDataType = JavaTypeMap.SQLITE_TYPE_CHAR;
                break;
            case "date":
                javaDataType = JavaTypeMap.SQLITE_TYPE_DATE;
                break;
            case "datetime":
                javaDataType = JavaTypeMap.SQLITE_TYPE_DATETIME;
                break;
            case "decimal":
                javaDataType = JavaTypeMap.SQLITE_TYPE_DECIMAL;
                break;
            case "float":
                javaDataType = JavaTypeMap.SQLITE_TYPE_FLOAT;
                break;
            case "image":
                javaDataType = JavaTypeMap.SQLITE_TYPE_IMAGE;
                break;
            case "int":
                javaDataType = JavaTypeMap.SQLITE_TYPE_INT;
                break;
            case "money":
                javaDataType = JavaTypeMap.SQLITE_TYPE_MONEY;
                break;
            case "ntext":
                javaDataType = JavaTypeMap.SQLITE_TYPE_NTEXT;
                break;
            case "numeric":
                javaDataType = JavaTypeMap.SQLITE_TYPE_NUMERIC;
                break;
            case "real":
                javaDataType = JavaTypeMap.SQLITE_TYPE_REAL;
                break;
            case "smallint":
                javaDataType = JavaTypeMap.SQLITE_TYPE_SMALLINT;
                break;
            case "smallmoney":
                javaDataType = JavaTypeMap.SQLITE_TYPE_SMALLMONEY;
                break;
            case "text":
                javaDataType = JavaTypeMap.SQLITE_TYPE_TEXT;
                break;
            case "timestamp":
                javaDataType = JavaTypeMap.SQLITE_TYPE_TIMESTAMP;
                break;
            case "tinyint":
                javaDataType = JavaTypeMap.SQLITE_TYPE_TINYINT;
                break;
            case "uniqueidentifier":
                javaDataType = JavaTypeMap.SQLITE_TYPE_UNIQUEIDENTIFIER;
                break;
            case "varbinary":
                javaDataType = JavaTypeMap.SQLITE_TYPE_VARBINARY;
                break;
            case "blob":
                javaDataType = JavaTypeMap.SQLITE_TYPE_BLOB;
                break;
            case "blobtext":
                javaDataType = JavaTypeMap.SQLITE_TYPE_BLOBTEXT;
                break;
            case "bool":
                javaDataType = JavaTypeMap.SQLITE_TYPE_BOOL;
                break;
            case "boolean":
                javaDataType = JavaTypeMap.SQLITE_TYPE_BOOLEAN;
                break;
            case "clob":
                javaDataType = JavaTypeMap.SQLITE_TYPE_CLOB;
                break;
            case "currency":
                javaDataType = JavaTypeMap.SQLITE_TYPE_CURRENCY;
                break;
            case "datetext":
                javaDataType = JavaTypeMap.SQLITE_TYPE_DATETEXT;
                break;
            case "dec":
                javaDataType = JavaTypeMap.SQLITE_TYPE_DEC;
                break;
            case "double":
                javaDataType = JavaTypeMap.SQLITE_TYPE_DOUBLE;
                break;
            // The only label containing a space: the column type must be exactly "double
            // precision", with a single space between the words, to reach the Double entry.
            case "double precision":
                javaDataType = JavaTypeMap.SQLITE_TYPE_DOUBLEPRECISION;
                break;
            case "graphic":
                javaDataType = JavaTypeMap.SQLITE_TYPE_GRAPHIC;
                break;
            case "guid":
                javaDataType = JavaTypeMap.SQLITE_TYPE_GUID;
                break;
            case "int64":
                javaDataType = JavaTypeMap.SQLITE_TYPE_INT64;
                break;
            case "integer":
                javaDataType = JavaTypeMap.SQLITE_TYPE_INTEGER;
                break;
            case "largeint":
                javaDataType = JavaTypeMap.SQLITE_TYPE_LARGEINT;
                break;
            case "memo":
                javaDataType = JavaTypeMap.SQLITE_TYPE_MEMO;
                break;
            case "number":
                javaDataType = JavaTypeMap.SQLITE_TYPE_NUMBER;
                break;
            case "nvarchar2":
                javaDataType = JavaTypeMap.SQLITE_TYPE_NVARCHAR2;
                break;
            case "photo":
                javaDataType = JavaTypeMap.SQLITE_TYPE_PHOTO;
                break;
            case "picture":
                javaDataType = JavaTypeMap.SQLITE_TYPE_PICTURE;
                break;
            case "raw":
                javaDataType = JavaTypeMap.SQLITE_TYPE_RAW;
                break;
            case "time":
                javaDataType = JavaTypeMap.SQLITE_TYPE_TIME;
                break;
            case "varchar2":
                javaDataType = JavaTypeMap.SQLITE_TYPE_VARCHAR2;
                break;
            case "word":
                javaDataType = JavaTypeMap.SQLITE_TYPE_WORD;
                break;
            }
        }
        // The result is always either one of the field values above or the initial "String". The
        // method only reads the fields and keeps nothing between calls, so repeated calls with the
        // same arguments return the same text unless a non-final SQLite field has been reassigned
        // meanwhile.
        return javaDataType;
    }
}
