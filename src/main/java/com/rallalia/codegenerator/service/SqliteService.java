package com.rallalia.codegenerator.service;

import com.rallalia.codegenerator.model.ColumnInfo;
import com.rallalia.codegenerator.model.DataBaseConnectInfo;
import com.rallalia.codegenerator.util.PublicUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.support.rowset.ResultSetWrappingSqlRowSetMetaData;
import org.springframework.jdbc.support.rowset.SqlRowSet;

public class SqliteService extends BaseDatabaseFactory {
	public SqliteService(DataBaseConnectInfo dataBaseConnectInfo) {
		super(dataBaseConnectInfo);
	}
	
	@Override
	public List<ColumnInfo> getColumnByName(String dbName, String tableName) {
		// A null or empty name is used as given. Single quotes are removed before quoting.
		if(!PublicUtil.checkEmptyString(tableName))
		{
			tableName = tableName.replaceAll("'", "");
			// quote as an identifier so the name cannot extend the statement
			tableName = "\"" + tableName.replace("\"", "\"\"") + "\"";
		}
		String sql = "SELECT * from "+tableName;
		final List<ColumnInfo> columnInfos = new ArrayList<ColumnInfo>();
		// queryForRowSet reads the whole table into a disconnected row set before the metadata is
		// taken.
		SqlRowSet queryForRowSet = jdbcTemplate.queryForRowSet(sql);
		ResultSetWrappingSqlRowSetMetaData metaData = (ResultSetWrappingSqlRowSetMetaData) queryForRowSet.getMetaData();
		// JDBC metadata columns are numbered from 1, hence i + 1.
		for (int i = 0; i < metaData.getColumnCount(); i++) {
			ColumnInfo columnInfo  = new ColumnInfo();
			String columnName = metaData.getColumnName(i + 1);
			String columnLabel = metaData.getColumnLabel(i + 1);
			String columnTypeName = metaData.getColumnTypeName(i + 1);
			System.out.println(columnName+"=="+columnTypeName);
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
	public String getJspDataType(String dateType) {
		return null;
	}

	@Override
	public void getBaseTableScript() {
		
	}


}
