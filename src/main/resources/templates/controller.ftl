<#include "common.ftl">
<#assign service = table.serviceName?uncap_first>
<#assign page = table.domainName?lower_case>
<#assign view = table.module + "/" + page + "/" + page>
package ${table.controllerPackage};

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

import ${table.domainQualifiClassName};
import ${table.serviceQualifiClassName};

/**
 * ${table.tableComment!table.tableName}: the pages under WEB-INF/jsp/${table.module}/${page}
 */
@Controller
@RequestMapping("/${table.module}/${page}")
public class ${table.controllerName} {

	@Autowired
	private ${table.serviceName} ${service};

	@RequestMapping("/list")
	public String list(Model model) {
		model.addAttribute("list", ${service}.selectAll());
		return "${view}_list";
	}

	@RequestMapping("/view")
	public String view(@RequestParam("id") ${pk.javaFullName} id, Model model) {
		model.addAttribute("item", ${service}.selectById(id));
		return "${view}_view";
	}

	@RequestMapping("/add")
	public String add() {
		return "${view}_add";
	}

	@RequestMapping("/edit")
	public String edit(@RequestParam("id") ${pk.javaFullName} id, Model model) {
		model.addAttribute("item", ${service}.selectById(id));
		return "${view}_edit";
	}

	@RequestMapping("/insert")
	public String insert(${table.domainName} record) {
		${service}.insert(record);
		return "redirect:list";
	}

	@RequestMapping("/update")
	public String update(${table.domainName} record) {
		${service}.update(record);
		return "redirect:list";
	}

	@RequestMapping("/delete")
	public String delete(@RequestParam("id") ${pk.javaFullName} id) {
		${service}.deleteById(id);
		return "redirect:list";
	}
}
