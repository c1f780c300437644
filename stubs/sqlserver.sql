-- Stand-in for a SQL Server (none can be had here): H2 in MODE=MSSQLServer runs this script at each
-- connection (INIT=RUNSCRIPT FROM 'stubs/sqlserver.sql'). It builds SQL Server's legacy catalog
-- views, which SqlServerService reads, over H2's own INFORMATION_SCHEMA for the tables of the
-- current schema: ids are numbered by name, and each H2 type stands for one SQL Server type name
-- (H2 keeps nvarchar and text columns as varchar, datetime as timestamp, bit as boolean).
SET NON_KEYWORDS VALUE;

CREATE OR REPLACE VIEW systypes AS SELECT * FROM (VALUES
  (56, 'int', 'INTEGER'), (127, 'bigint', 'BIGINT'), (52, 'smallint', 'SMALLINT'), (48, 'tinyint', 'TINYINT'),
  (104, 'bit', 'BOOLEAN'), (106, 'decimal', 'NUMERIC'), (62, 'float', 'DOUBLE PRECISION'), (59, 'real', 'REAL'),
  (61, 'datetime', 'TIMESTAMP'), (43, 'datetimeoffset', 'TIMESTAMP WITH TIME ZONE'), (40, 'date', 'DATE'),
  (41, 'time', 'TIME'), (175, 'char', 'CHARACTER'), (167, 'varchar', 'CHARACTER VARYING'),
  (231, 'nvarchar', NULL), (99, 'ntext', 'CHARACTER LARGE OBJECT'), (173, 'binary', 'BINARY'),
  (165, 'varbinary', 'BINARY VARYING'), (34, 'image', 'BINARY LARGE OBJECT'), (36, 'uniqueidentifier', 'UUID')
) AS t(xusertype, name, h2_type);

-- user tables as 'U', and each primary key as 'PK' under its index's name; names compare ignoring
-- case, as under SQL Server's default collation
CREATE OR REPLACE VIEW sysobjects AS
SELECT ROW_NUMBER() OVER (ORDER BY TABLE_NAME) AS id, CAST(TABLE_NAME AS VARCHAR_IGNORECASE) AS name, 'U' AS xtype, REMARKS AS remarks
FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = CURRENT_SCHEMA AND TABLE_TYPE = 'BASE TABLE'
UNION ALL
SELECT -ROW_NUMBER() OVER (ORDER BY INDEX_NAME), INDEX_NAME, 'PK', NULL
FROM INFORMATION_SCHEMA.INDEXES WHERE TABLE_SCHEMA = CURRENT_SCHEMA AND INDEX_TYPE_NAME = 'PRIMARY KEY';

CREATE OR REPLACE VIEW syscolumns AS
SELECT o.id, c.ORDINAL_POSITION AS colid, c.ORDINAL_POSITION AS colorder, c.COLUMN_NAME AS name,
  (SELECT t.xusertype FROM systypes t WHERE t.h2_type = c.DATA_TYPE) AS xusertype,
  CASE c.IS_NULLABLE WHEN 'YES' THEN 1 ELSE 0 END AS isnullable,
  CASE WHEN c.COLUMN_DEFAULT IS NULL THEN 0 ELSE o.id * 10000 + c.ORDINAL_POSITION END AS cdefault,
  c.COLUMN_DEFAULT AS default_text,
  -- SQL Server's precision: characters, decimal digits (H2 gives integers' in bits), or a date's width
  CAST(CASE WHEN c.CHARACTER_MAXIMUM_LENGTH IS NOT NULL THEN LEAST(c.CHARACTER_MAXIMUM_LENGTH, 2147483647)
    WHEN c.NUMERIC_PRECISION_RADIX = 2 AND c.DATA_TYPE NOT IN ('REAL', 'DOUBLE PRECISION')
      THEN CEILING((c.NUMERIC_PRECISION - 1) * LOG10(2))
    WHEN c.DATA_TYPE = 'TIMESTAMP' THEN 20 + c.DATETIME_PRECISION
    WHEN c.DATA_TYPE = 'DATE' THEN 10
    WHEN c.DATA_TYPE = 'BOOLEAN' THEN 1
    ELSE c.NUMERIC_PRECISION END AS INT) AS prec
FROM INFORMATION_SCHEMA.COLUMNS c JOIN sysobjects o ON o.name = c.TABLE_NAME AND o.xtype = 'U'
WHERE c.TABLE_SCHEMA = CURRENT_SCHEMA;

CREATE OR REPLACE VIEW syscomments AS SELECT cdefault AS id, default_text AS text FROM syscolumns WHERE cdefault <> 0;

-- indid counts within each table, the primary key first, as under SQL Server
CREATE OR REPLACE VIEW sysindexes AS
SELECT o.id, ROW_NUMBER() OVER (PARTITION BY o.id ORDER BY i.INDEX_TYPE_NAME <> 'PRIMARY KEY', i.INDEX_NAME) AS indid, i.INDEX_NAME AS name
FROM INFORMATION_SCHEMA.INDEXES i JOIN sysobjects o ON o.name = i.TABLE_NAME AND o.xtype = 'U'
WHERE i.TABLE_SCHEMA = CURRENT_SCHEMA;

CREATE OR REPLACE VIEW sysindexkeys AS
SELECT x.id, x.indid, c.colid, k.ORDINAL_POSITION AS keyno
FROM INFORMATION_SCHEMA.INDEX_COLUMNS k JOIN sysindexes x ON x.name = k.INDEX_NAME
JOIN syscolumns c ON c.id = x.id AND c.name = k.COLUMN_NAME
WHERE k.TABLE_SCHEMA = CURRENT_SCHEMA;

-- comments: a column's under its colid, the table's under 0
CREATE SCHEMA IF NOT EXISTS sys;
CREATE OR REPLACE VIEW sys.extended_properties AS
SELECT c.id AS major_id, c.colid AS minor_id, 'MS_Description' AS name, i.REMARKS AS value
FROM syscolumns c JOIN sysobjects o ON o.id = c.id
JOIN INFORMATION_SCHEMA.COLUMNS i ON i.TABLE_SCHEMA = CURRENT_SCHEMA AND i.TABLE_NAME = o.name AND i.COLUMN_NAME = c.name
WHERE i.REMARKS IS NOT NULL
UNION ALL
SELECT id, 0, 'MS_Description', remarks FROM sysobjects WHERE xtype = 'U' AND remarks IS NOT NULL;

CREATE ALIAS IF NOT EXISTS COLUMNPROPERTY AS $$
Integer columnProperty(java.sql.Connection conn, Integer id, String column, String property) throws java.sql.SQLException {
    if (!"PRECISION".equalsIgnoreCase(property)) {
        return null;
    }
    java.sql.PreparedStatement statement = conn.prepareStatement("SELECT prec FROM syscolumns WHERE id = ? AND name = ?");
    statement.setInt(1, id);
    statement.setString(2, column);
    java.sql.ResultSet rs = statement.executeQuery();
    return rs.next() ? (Integer) rs.getObject(1, Integer.class) : null;
}
$$;
