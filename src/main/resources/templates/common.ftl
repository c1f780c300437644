<#-- Included by the table templates: pk is the key column (the first column when none is marked),
     prop(c) the bean property of a column, as its getter get${c.upCaseFist}${c.lowCaseOther} names it. -->
<#assign pk = table.columnInfos[0]>
<#list table.columnInfos as c><#if c.isPK><#assign pk = c><#break></#if></#list>
<#function prop c><#return c.upCaseFist?lower_case + c.lowCaseOther></#function>
<#macro fields>
<#list table.columnInfos as c>

	/** ${c.columnComment} */
	private ${c.javaFullName} ${prop(c)};
</#list>
<#list table.columnInfos as c>

	public ${c.javaFullName} get${c.upCaseFist}${c.lowCaseOther}() {
		return ${prop(c)};
	}

	public void set${c.upCaseFist}${c.lowCaseOther}(${c.javaFullName} ${prop(c)}) {
		this.${prop(c)} = ${prop(c)};
	}
</#list>
</#macro>
