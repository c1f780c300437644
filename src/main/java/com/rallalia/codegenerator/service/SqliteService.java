package com.rallalia.codegenerator.service;

import com.rallalia.codegenerator.model.ColumnInfo;
import com.rallalia.codegenerator.model.DataBaseConnectInfo;
import com.rallalia.codegenerator.util.PublicUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.support.rowset.SqlRowSet;
import org.springframework.jdbc.support.rowset.SqlRowSetMetaData;

public class SqliteService extends BaseDatabaseFactory {
	public SqliteService(DataBaseConnectInfo dataBaseConnectInfo) {
		super(dataBaseConnectInfo);
	}
	
	@Override
	public List<ColumnInfo> getColumnByName(String dbName, String tableName) {
		final String table = tableName;
		if(!PublicUtil.checkEmptyString(tableName))
		{
			// A null or empty name skips this and the quoting below and is appended as it stands.
			tableName = tableName.replaceAll("'", "");
			// quote as an identifier so the name cannot extend the statement
			tableName = "\"" + tableName.replace("\"", "\"\"") + "\"";
		}
		String sql = "SELECT * from "+tableName;
		final List<ColumnInfo> columnInfos = new ArrayList<ColumnInfo>();
		// queryForRowSet reads the whole result into a disconnected row set, so every row of the
		// table is fetched only to obtain its metadata.
		SqlRowSet queryForRowSet = jdbcTemplate.queryForRowSet(sql);
		SqlRowSetMetaData metaData = queryForRowSet.getMetaData();
		for (int i = 0; i < metaData.getColumnCount(); i++) {
			ColumnInfo columnInfo  = new ColumnInfo();
			// JDBC columns are numbered from 1, hence i + 1; the first selected column gets order
			// 1.
			String columnName = metaData.getColumnName(i + 1);
			String columnTypeName = metaData.getColumnTypeName(i + 1);
			System.out.println(columnName+"=="+columnTypeName);
			columnInfo.setColumnName(columnName);
			columnInfo.setTableName(table);
			columnInfo.setOrder(i + 1);
			columnInfo.setDbDataType(columnTypeName.toLowerCase());
			// The driver's reported precision is stored as the length with no fallback value.
			columnInfo.setLength(metaData.getPrecision(i + 1));
			columnInfo.setColumnComment("");
			columnInfo.setDataType("text");
			columnInfo.setUpCaseFist(columnName.substring(0, 1).toUpperCase());
			columnInfo.setLowCaseOther(columnName.substring(1).toLowerCase());
			// Uses the unquoted original name; pk is 0 off the key and the 1-based position within
			// it otherwise, so both columns of a key (a, b) get true, and queryForObject throws
			// when no row matches.
			int pk = jdbcTemplate.queryForObject("SELECT pk FROM pragma_table_info(?) WHERE name = ?", Integer.class, table, columnName);
			columnInfo.setPK(pk > 0);
			columnInfos.add(richCloumnInfo(columnInfo, DataBaseConnectInfo.DBTYPE_SQLITE));
		}
		return columnInfos;
	}

	@Override
	public String getTableComment(String dbName, String tableName) {
		return null;
	}

	@Override
	public List<String> getDataBase() {
		return null;
	}

	@Override
	public List<String> getTableByDB(String db) {
		return null;
	}

	@Override
	public String getJspDataType(String dbdataType) {
		return null;
	}

	@Override
	public void getBaseTableScript() {
		
	}


}
