<#include "common.ftl">
<#assign dao = table.daoName?uncap_first>
package ${table.serviceImplPackage};

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import ${table.daoQualifiClassName};
import ${table.domainQualifiClassName};
import ${table.serviceQualifiClassName};

@Service
public class ${table.serviceImplName} implements ${table.serviceName} {

	@Autowired
	private ${table.daoName} ${dao};

	public int insert(${table.domainName} record) {
		return ${dao}.insert(record);
	}

	public int update(${table.domainName} record) {
		return ${dao}.update(record);
	}

	public int deleteById(${pk.javaFullName} id) {
		return ${dao}.deleteById(id);
	}

	public ${table.domainName} selectById(${pk.javaFullName} id) {
		return ${dao}.selectById(id);
	}

	public List<${table.domainName}> selectAll() {
		return ${dao}.selectAll();
	}
}
